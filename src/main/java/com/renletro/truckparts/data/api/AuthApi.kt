/*
 * Declares the Retrofit endpoints for phone sign-in, account setup and app settings. sendMessage
 * posts the phone number, confirm posts that phone with the received code, and registerUser or
 * updateUser then patch the account. Each suspend call returns the raw Response, so HTTP error
 * statuses come back as values the caller must check, while network failures are thrown as
 * exceptions.
 */
package com.renletro.truckparts.data.api

import com.renletro.truckparts.data.model.response.AppVersion
import com.renletro.truckparts.data.model.response.CityResponse
import com.renletro.truckparts.data.model.response.ConfirmResponse
import com.renletro.truckparts.data.model.response.ProgramCondition
import com.renletro.truckparts.data.model.response.UserResponse

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST

interface AuthApi {

    @FormUrlEncoded
    @POST("account/auth/")
    suspend fun sendMessage(
        @Field("phone") phone: String,
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("account/login-confirm/")
    suspend fun confirm(
        @Field("phone") phone: String,
        @Field("confirmation_code") code: String,
    ): Response<ConfirmResponse>

    @PATCH("account/")
    suspend fun registerUser(
        @Header("Authorization") token: String?,
        @Body userResponse: UserResponse
    ): Response<UserResponse>

    @PATCH("account/")
    suspend fun updateUser(
        @Body userResponse: UserResponse
    ): Response<UserResponse>

    @GET("info/program-condition/")
    suspend fun getProgramCondition(): Response<ProgramCondition>

    @GET("account/cities/")
    suspend fun getCity(): Response<ArrayList<CityResponse>>

    @FormUrlEncoded
    @POST("account/device/")
    suspend fun sendDeviceTokenId(
        @Field("registration_id") deviceTokenId: String,
        @Field("type") osType: String = "android"
    ): Response<ResponseBody>

    @GET("setting/version/")
    suspend fun getVersion(): Response<AppVersion>
}
