/*
 * Runs the registration screen's network calls through RegistrationRepo, each inside
 * getViewModelScope, and returns that Job to the caller. The methods share one pattern: call the
 * repo, stop if hasBody rejects the response, and publish the body as State.SuccessObjectState
 * only if isSuccess accepts it. Every published result goes to the same shared _state.
 */
package com.renletro.truckparts.ui.auth.registration

import com.renletro.truckparts.App
import com.renletro.truckparts.base.BaseViewModel
import com.renletro.truckparts.data.model.response.UserResponse
import com.renletro.truckparts.data.repository.RegistrationRepo
import com.renletro.truckparts.data.state.State
import com.renletro.truckparts.utils.preference.getDeviceToken
import kotlinx.coroutines.Job

class RegistrationViewModel(private val repo: RegistrationRepo) : BaseViewModel(){

    fun updateUser(userResponse: UserResponse): Job{
        return getViewModelScope {
            val response = repo.updateUser(userResponse)
            // The !! on the next line assumes that a response which passed hasBody is not null.
            if (!hasBody(response)) return@getViewModelScope
            if (isSuccess(response!!))
                _state.value = State.SuccessObjectState(response.body())
        }
    }

    fun getCity( ): Job{
        return getViewModelScope {
            val response = repo.getCity()
            if (!hasBody(response)) return@getViewModelScope
            if (isSuccess(response!!))
                _state.value = State.SuccessObjectState(response.body())
        }
    }
    fun registerUser(userResponse: UserResponse, token:String): Job{
        return getViewModelScope {
            val response = repo.registerUser(userResponse,token)
            if (!hasBody(response)) return@getViewModelScope
            if (isSuccess(response!!))
                _state.value = State.SuccessObjectState(response.body())
        }
    }

    fun sendDeviceTokenId( ): Job{
        return getViewModelScope {
            // The device token is read from preferences when the call runs, unlike registerUser,
            // where the caller passes the token in.
            val token= App.context.getDeviceToken()
            val response = repo.sendDeviceTokenId(token)
            if (!hasBody(response)) return@getViewModelScope

        }
    }


    fun getProgramCondition( ): Job {
        return getViewModelScope {
            val response = repo.getProgramCondition()
            if (!hasBody(response)) return@getViewModelScope
            if (isSuccess(response!!))
                _state.value = State.SuccessObjectState(response.body())
        }
    }

    fun getVersion(logOut:() -> Unit ): Job {
        return getViewModelScope {
            var response = repo.getVersion()
            // A null response gives a null code and falls through to the else branch.
            when(response?.code()) {
                // Unauthorized: log out, then request the version once more
                401 -> {
                    logOut()
                    // The retry happens only once: a second 401 goes through the ordinary body and
                    // success checks without logging out again.
                    response = repo.getVersion()
                    if (!hasBody(response)) return@getViewModelScope
                    if (isSuccess(response!!))
                        _state.value = State.SuccessObjectState(response.body())
                }
                else -> {
                    if (!hasBody(response)) return@getViewModelScope
                    if (isSuccess(response!!))
                        _state.value = State.SuccessObjectState(response.body())
                }
            }
        }
    }



}
