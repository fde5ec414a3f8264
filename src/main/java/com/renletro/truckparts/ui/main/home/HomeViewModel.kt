/*
 * Loads home screen data in the view-model scope and reports it through the state held by
 * BaseViewModel. Banner and promotion data is fetched on request or refresh, and user data only
 * when the caller says the user is authorized. Both write a success state wrapping the response
 * body to the same state holder, so observers must tell the two results apart by type.
 */
package com.renletro.truckparts.ui.main.home

import com.renletro.truckparts.base.BaseViewModel
import com.renletro.truckparts.data.model.response.BannerAndPromotionResponse
import com.renletro.truckparts.data.repository.BannerPromotionRepo
import com.renletro.truckparts.data.repository.ProfileRepo
import com.renletro.truckparts.data.state.State

class HomeViewModel(private val bannerRepo: BannerPromotionRepo,
                    private val profileRepo: ProfileRepo) : BaseViewModel() {

    var bannerPromotions: BannerAndPromotionResponse? = null


    fun getBannerAndPromotions() = getViewModelScope {
        bannerRepo.getBannerAndPromotions().apply {
            // A response without a body returns from the coroutine and leaves the state unchanged,
            // so no success state is posted.
            if(hasBody(this).not()) return@getViewModelScope
            if (isSuccess(this)) {
               get_state().value = State.SuccessObjectState(this!!.body())
            }
        }
    }

    private fun getUserData() = getViewModelScope {
            profileRepo.getUserData().apply {
                if(hasBody(this).not()) return@getViewModelScope
               if(isSuccess(this)) {
                   get_state().value = State.SuccessObjectState(this!!.body())
               }
            }
        }

    fun refreshData() {
        getBannerAndPromotions()
    }

    fun getUserDataIfLoggedIn(isAuthorized : Boolean) {
        if(isAuthorized) getUserData()
    }

}
