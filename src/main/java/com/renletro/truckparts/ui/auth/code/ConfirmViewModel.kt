/*
 * Sends the phone confirmation code and resend requests through ConfirmRepo in getViewModelScope,
 * and publishes successful outcomes on _state.
 */
package com.renletro.truckparts.ui.auth.code

import com.renletro.truckparts.base.BaseViewModel
import com.renletro.truckparts.data.repository.ConfirmRepo
import com.renletro.truckparts.data.state.State

class ConfirmViewModel(
    private val repo: ConfirmRepo
) : BaseViewModel() {
    fun confirm(
        phone: String,
        code: String
    ) = getViewModelScope {
        // State changes only when the response has a body and passes isSuccess. Any other response
        // leaves _state untouched here.
        repo.confirm(phone, code).also {
            if(hasBody(it)) {
                when {
                    isSuccess(it!!) -> _state.value = State.SuccessObjectState(it.body())
                }
            }
        }
    }

    fun resendCode(
        phone: String
    ) = getViewModelScope {
        repo.resendPhone(phone).also {
            if(hasBody(it)) {
                when {
                    // A successful resend emits NoItemState with no payload, so observers can tell
                    // it apart from confirm's SuccessObjectState.
                    isSuccess(it!!) -> _state.value = State.NoItemState
                }
            }
        }
    }
}
