/*
 * Wraps profile calls on ProfileApi (user data, avatar, contacts, phone-number change,
 * registration-id removal) in suspend functions that turn any thrown Exception into null. Callers
 * get either a Retrofit Response or null. The class keeps no state beyond the api and dispatcher.
 */
package com.renletro.truckparts.data.repository

import com.renletro.truckparts.data.api.ProfileApi
import com.renletro.truckparts.data.model.response.profile.ContactList
import com.renletro.truckparts.data.model.response.profile.UserAvatarUpdate
import com.renletro.truckparts.data.model.response.profile.UserRetrieve

import java.util.ArrayList

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response

/**
 * dispatcher defaults to Dispatchers.IO, but only getUserData uses it.
 */
class ProfileRepo(
    private val api: ProfileApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun getUserData(): Response<UserRetrieve>? {
        return try {
            // Only this method switches context; the other methods run their api call on the
            // caller's context.
            withContext(dispatcher) {
                api.getUserData()
            }
        } catch (e: Exception) {
            // Null means the call threw; a non-null Response can still carry an HTTP error status,
            // so callers must check both.
            null
        }
    }

    suspend fun putAvatar(image: MultipartBody.Part): Response<UserAvatarUpdate>? {
        return try {
            api.putAvatar(image)
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getContacts(): Response<ArrayList<ContactList>>? {
        return try {
            api.getContacts()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun changeOldPhone(phone: String): Response<ResponseBody>? {
        return try {
            api.changeOldPhone(phone)
        } catch (e: Exception) {
            null
        }
    }

    suspend fun sendConfirmCodeToOldPhone(): Response<ResponseBody>? {
        return try {
            api.sendConfirmCodeToOldPhone()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun confirmOldPhoneNumber(confirmationCode: String): Response<ResponseBody>? {
        return try {
            api.confirmOldPhoneNumber(confirmationCode)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * registrationId is passed through unchecked, so an empty or unknown id reaches the api as
     * given.
     */
    suspend fun deleteRegistrationId(registrationId: String): Response<ResponseBody>? {
        return try {
            api.deleteRegistrationId(registrationId)
        } catch (e: Exception) {
            null
        }
    }

    suspend fun deleteAvatar(): Response<ResponseBody>? {
        return try {
            api.deleteAvatar()
        } catch (e: Exception) {
            null
        }
    }

}
