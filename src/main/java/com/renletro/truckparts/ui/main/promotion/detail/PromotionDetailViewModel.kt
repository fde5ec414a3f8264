/*
 * Fetches one promotion or news item by id through the repository and publishes it as a success
 * state for observers. It returns the launched Job, so callers can cancel or wait on the request.
 */
package com.renletro.truckparts.ui.main.promotion.detail

import com.renletro.truckparts.base.BaseViewModel
import com.renletro.truckparts.data.model.response.PromotionNewDetailResponse
import com.renletro.truckparts.data.repository.BannerPromotionRepo
import com.renletro.truckparts.data.state.State
import kotlinx.coroutines.Job

class PromotionDetailViewModel(private val repo: BannerPromotionRepo) : BaseViewModel() {

    var promotionNew: PromotionNewDetailResponse? = null
    var currentIndicator: Int? = null

    fun getPromotionOrNewInfo(promotionNewId: Int): Job = getViewModelScope {
        val response = repo.getPromotionOrNewInfo(promotionNewId)
        // A state is set only when the response has a body and reports success; any other response
        // leaves the current state as it was.
        if (response.hasBody() && response!!.isSuccess()) {
            _state.value = State.SuccessObjectState(response.body())
        }
    }

}
