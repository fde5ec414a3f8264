/*
 * Loads a QR code and the user's data from two repositories inside the base class's coroutine
 * helper, and publishes each successful response body into the one shared _state, so whichever
 * result arrives later replaces the other.
 */
package com.renletro.truckparts.ui.main.qrcode

import com.renletro.truckparts.base.BaseViewModel
import com.renletro.truckparts.data.repository.CheckRepo
import com.renletro.truckparts.data.repository.ProfileRepo
import com.renletro.truckparts.data.state.State

class QrCodeViewModel(
    private val repo: CheckRepo,
    private val profileRepo: ProfileRepo
) : BaseViewModel() {
    fun getQrCode() = getViewModelScope {
        val response = repo.getQrCode()
        // Stops quietly when hasBody rejects the response; the !! below relies on this check
        // having passed.
        if (!hasBody(response)) return@getViewModelScope

        if (isSuccess(response))
            _state.value = State.SuccessObjectState(response!!.body())
    }

    fun getUserData() = getViewModelScope {
        val response = profileRepo.getUserData()
        if (!hasBody(response)) return@getViewModelScope

        if (isSuccess(response))
            _state.value = State.SuccessObjectState(response!!.body())
    }
}
