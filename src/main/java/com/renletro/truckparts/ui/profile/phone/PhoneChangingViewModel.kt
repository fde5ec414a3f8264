/*
 * Runs a phone-number change as two steps, sending the new number and then a confirmation code,
 * and also loads a country list; each step is launched through getViewModelScope and reports to
 * observers only by writing _state.
 */
package com.renletro.truckparts.ui.profile.phone

import com.renletro.truckparts.base.BaseViewModel
import com.renletro.truckparts.data.repository.PhoneChangingRepo
import com.renletro.truckparts.data.state.State

class PhoneChangingViewModel(private val repo: PhoneChangingRepo) : BaseViewModel() {

    fun askCCP() =
        getViewModelScope {
            getCCP()
        }

    private suspend fun getCCP() {
        val data = repo.readCountries()
        // The country data is published with no success check.
        _state.value = State.SuccessObjectState(data)
    }

    fun changeOldPhoneNumber(newPhoneNumber: String) =
        getViewModelScope {
            val response = repo.changeOldPhoneNumber(newPhoneNumber)
            // When hasBody() is false the method returns and leaves the state unchanged, so
            // observers get no failure state.
            if (!response.hasBody()) return@getViewModelScope
            with(response!!) {
                if (isSuccess()) _state.value = State.NoItemState
            }
        }

    fun confirmationNewPhoneNumber(confirmationCode: String) =
        getViewModelScope {
            val response = repo.confirmNewPhoneNumber(confirmationCode)
            if (!response.hasBody()) return@getViewModelScope
            with(response!!) {
                // The "confirm_phone" marker lets observers tell this result apart from the
                // country list, which also arrives as SuccessObjectState.
                if (isSuccess()) _state.value = State.SuccessObjectState("confirm_phone")
            }
        }


}
