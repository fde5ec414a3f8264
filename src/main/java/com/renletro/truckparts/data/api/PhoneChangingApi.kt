/*
 * Retrofit endpoints for moving an account to a new phone: changeOldPhoneNumber posts the new
 * number, and confirmNewPhoneNumber posts a confirmation code.
 */
package com.renletro.truckparts.data.api

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PhoneChangingApi {

    @FormUrlEncoded
    @POST("account/change-old-phone/")
    suspend fun changeOldPhoneNumber(
        @Field("phone") newPhoneNumber: String
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("account/new-phone-confirm/")
    suspend fun confirmNewPhoneNumber(
        @Field("confirmation_code") confirmationCode: String
    ): Response<ResponseBody>
}
