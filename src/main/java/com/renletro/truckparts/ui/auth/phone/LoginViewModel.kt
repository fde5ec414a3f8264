/*
 * Connects the login screen to LoginRepo. askCCP publishes the repository's country data as a
 * success object state, which the fragment turns into its mask table. sendPhone posts NoItemState
 * only when the response has a body and is successful.
 */
package com.renletro.truckparts.ui.auth.phone

import com.renletro.truckparts.base.BaseViewModel
import com.renletro.truckparts.data.repository.LoginRepo
import com.renletro.truckparts.data.state.State

class LoginViewModel(private val repo: LoginRepo) : BaseViewModel() {

    fun askCCP() =
            getViewModelScope {
                getCCP()
            }

    private suspend fun getCCP() {
        get_state().value = State.SuccessObjectState(repo.readCountries())
    }

    fun sendPhone(phone: String) = getViewModelScope {
        val response = repo.sendPhone(phone)
        if (hasBody(response))
            // A failed or bodyless response leaves the state unchanged here, so the fragment does
            // not navigate.
            if (isSuccess(response!!))
                get_state().value = State.NoItemState
    }
}
