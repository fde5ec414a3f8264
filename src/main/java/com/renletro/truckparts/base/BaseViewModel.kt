/*
 * Gives feature ViewModels a shared LiveData state channel and helpers that run network work only
 * after a reachability check. Work runs in viewModelScope between LoadingState(true) and
 * LoadingState(false). Failed checks post ErrorState instead: code -1 for no connection, 1 for a
 * null response, or the HTTP code and error body for an unsuccessful one.
 */
package com.renletro.truckparts.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renletro.truckparts.data.state.State

import java.net.InetAddress
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

abstract class BaseViewModel : ViewModel() {
    protected val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state
    @JvmName("mutableState") protected fun get_state() = _state

    var hasInternet = true
    var isServiceAvailable = true

    /**
     * When the host lookup fails, hasConnection has already posted ErrorState, so the block is
     * skipped and no loading state is posted.
     */
    protected fun getViewModelScope(function: suspend () -> Unit): Job {
        return viewModelScope.launch {

            if (hasConnection()) {

                _state.value = State.LoadingState(true)
                function()
                _state.value = State.LoadingState(false)
            }
            else {
                return@launch
            }
        }

    }

    // Resolves a well-known host to detect whether the network is reachable
    private suspend fun hasConnection(): Boolean {
        try {
            // The blocking DNS lookup runs on Dispatchers.Default, and only UnknownHostException
            // counts as offline.
            withContext(Dispatchers.Default) { InetAddress.getByName("google.com") }

        } catch (e: UnknownHostException) {
            _state.value = State.ErrorState("", -1)
            return false
        }
        return true
    }


    fun <T : Any> Response<T>?.hasBody(): Boolean {
        if (this == null) {
            _state.value = State.ErrorState("", 1)
            return false
        } else return true
    }

    @JvmName("hasBodyOf") fun <T : Any> hasBody(response: Response<T>?) = response.hasBody()

    @JvmName("isSuccessOf") fun <T : Any> isSuccess(response: Response<T>?) = response!!.isSuccess()

    fun <T : Any> Response<T>.isSuccess(): Boolean {
        return if (this.isSuccessful) {
            true

        } else {
            // For example, a 404 reply posts its error body text with code 404.
            _state.value = State.ErrorState(this.errorBody()!!.string(), this.code())
            false
        }
    }

    /**
     * A null return means either there was no connection, with ErrorState already posted, or
     * function itself returned null.
     */
    suspend fun <T : Any> getResponsePaging(page: Int,function: suspend () -> Response<T>?): Response<T>? {
            if (hasConnection()) {
                _state.value = State.LoadingState(true)
                val response = function()
                _state.value = State.LoadingState(false)
                return response
            } else {
                return null
            }
        }

    /**
     * Posts NoItemState only when the host resolves; otherwise the ErrorState posted by
     * hasConnection stays.
     */
    fun checkInternetConnection() {
        viewModelScope.launch() {
          if (hasConnection()) {
              _state.value=State.NoItemState
          }
        }
    }

}
