/*
 * Sends a phone number to AuthApi so the message is sent again, and checks an entered code for
 * that number; both calls return null when the API call throws.
 */
package com.renletro.truckparts.data.repository

import com.renletro.truckparts.data.api.AuthApi
import com.renletro.truckparts.data.model.response.ConfirmResponse

import okhttp3.ResponseBody

import retrofit2.Response

class ConfirmRepo(private val api: AuthApi) {
    suspend fun resendPhone(phone: String): Response<ResponseBody>? {
        return try {
            api.sendMessage(phone)
        } catch (exc: Exception) {
            null
        }
    }

    suspend fun confirm(phone: String, code: String): Response<ConfirmResponse>? {
        return try {
            api.confirm(phone, code)
        } catch (exc: Exception) {
            null
        }
    }
}
