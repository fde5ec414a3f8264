/*
 * Fetches one banner in the view-model scope. When the response has a body and succeeds, it posts
 * that body as a success state for BannerFragment to render.
 */
package com.renletro.truckparts.ui.main.home.banner

import com.renletro.truckparts.base.BaseViewModel
import com.renletro.truckparts.data.repository.BannerPromotionRepo
import com.renletro.truckparts.data.state.State

class BannerViewModel(val repo: BannerPromotionRepo)
    : BaseViewModel() {


    fun getBanner() = getViewModelScope {
        repo.getBanner().apply {
            if (hasBody(this).not()) return@getViewModelScope
            if (isSuccess(this)) {
                get_state().value = State.SuccessObjectState(this!!.body())
            }
        }
    }
}
