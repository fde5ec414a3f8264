/*
 * Retrofit endpoints for profile data, avatar upload and removal, contacts, device unregistration
 * and the old-phone steps. Those steps are sendConfirmCodeToOldPhone, confirmOldPhoneNumber with
 * the code, and changeOldPhone with the new number.
 */
package com.renletro.truckparts.data.api

import com.renletro.truckparts.data.model.response.profile.ContactList
import com.renletro.truckparts.data.model.response.profile.UserAvatarUpdate
import com.renletro.truckparts.data.model.response.profile.UserRetrieve

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface ProfileApi {

    @GET("account/data/")
    suspend fun getUserData(
    ): Response<UserRetrieve>


    @Multipart
    @PUT("account/avatar/")
    suspend fun putAvatar(@Part image: MultipartBody.Part): Response<UserAvatarUpdate>

    @DELETE("account/avatar/")
    suspend fun deleteAvatar(): Response<ResponseBody>

    //old phone Change

    @GET("account/send-sms-to-old-phone/")
    suspend fun sendConfirmCodeToOldPhone(): Response<ResponseBody>

    @FormUrlEncoded
    @POST("account/old-phone-confirm/")
    suspend fun confirmOldPhoneNumber(
        @Field("confirmation_code") confirmationCode: String
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("account/change-old-phone/")
    suspend fun changeOldPhone(
        @Field("phone") phone: String,
    ): Response<ResponseBody>

    @GET("info/contacts/")
    suspend fun getContacts(): Response<ArrayList<ContactList>>

    @DELETE("account/device/{registration_id}/")
    suspend fun deleteRegistrationId(
        @Path("registration_id") registrationId: String
    ): Response<ResponseBody>
}
