/*
 * Runs the profile screen's server calls through ProfileRepo, each inside a coroutine started by
 * getViewModelScope and returned as a Job. Every method follows the same pattern: it calls the
 * repo, returns early when hasBody is false, and on isSuccess writes a result into the shared
 * _state. Observers tell results apart by State subtype. Several calls also add a fixed string
 * payload such as "confirm_phone". Only putAvatar sets an error itself, and it does so before any
 * network call.
 */
package com.renletro.truckparts.ui.profile.profile

import android.net.Uri
import com.renletro.truckparts.App
import com.renletro.truckparts.base.BaseViewModel
import com.renletro.truckparts.data.repository.ProfileRepo
import com.renletro.truckparts.data.state.State
import com.renletro.truckparts.utils.preference.getDeviceToken
import java.io.File
import kotlinx.coroutines.Job
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ProfileViewModel(private val repo: ProfileRepo) : BaseViewModel() {

    fun getUserData(): Job = getViewModelScope {
        val response = repo.getUserData()
        if (!hasBody(response)) return@getViewModelScope
        // The !! here relies on hasBody having returned true for this same response. The same
        // reasoning holds in every method below.
        if (isSuccess(response!!)) {
            _state.value = State.SuccessObjectState(response.body())
        }
    }

    fun putAvatar(imageUri: Uri): Job = getViewModelScope {
        // A null path becomes an empty path, which File.exists reports as missing. That input
        // therefore takes the error branch without calling the repo.
        val file = File(imageUri.path ?: "")
        if (!file.exists()) {
            _state.value = State.ErrorState("", 1)
            return@getViewModelScope
        }
        // The file is sent as a form-data part named "avatar" that keeps the file's own name.
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("avatar", file.name, requestFile)
        val response = repo.putAvatar(body)
        if (!hasBody(response)) return@getViewModelScope
        if (isSuccess(response!!)) {
            _state.value = State.SuccessObjectState(response.body())
        }
    }

    fun getContacts(): Job = getViewModelScope {
        val response = repo.getContacts()
        if (!hasBody(response)) return@getViewModelScope
        if (isSuccess(response!!)) {
            // The body goes into a list state, which takes it as non-null.
            _state.value = State.SuccessListState(response.body()!!)
        }
    }

    fun changeOldPhone(phone: String): Job = getViewModelScope {
        val response = repo.changeOldPhone(phone)
        if (!hasBody(response)) return@getViewModelScope
        if (isSuccess(response!!)) {
            _state.value = State.NoItemState
        }
    }

    fun sendConfirmCodeToOldPhone(): Job = getViewModelScope {
        val response = repo.sendConfirmCodeToOldPhone()
        if (!hasBody(response)) return@getViewModelScope
        if (isSuccess(response!!)) {
            // The fixed string lets observers tell this success apart from the other
            // SuccessObjectState results.
            _state.value = State.SuccessObjectState("send_confirm_code")
        }
    }

    fun confirmOldPhoneNumber(confirmationCode: String): Job = getViewModelScope {
        val response = repo.confirmOldPhoneNumber(confirmationCode)
        if (!hasBody(response)) return@getViewModelScope
        if (isSuccess(response!!)) {
            _state.value = State.SuccessObjectState("confirm_phone")
        }
    }

    fun deleteRegistrationId(): Job = getViewModelScope {
        // The device token saved in preferences is the id handed to the repo for deletion.
        val registrationId = App.context.getDeviceToken()
        val response = repo.deleteRegistrationId(registrationId)
        if (!hasBody(response)) return@getViewModelScope
        if (isSuccess(response!!)) {
            _state.value = State.NoItemState
        }
    }

    fun deleteAvatar(): Job = getViewModelScope {
        val response = repo.deleteAvatar()
        if (!hasBody(response)) return@getViewModelScope
        if (isSuccess(response!!)) {
            // On success, observers get the "delete_avatar" marker instead of a response body.
            _state.value = State.SuccessObjectState("delete_avatar")
        }
    }
}
