package com.renletro.truckparts.data.api

import com.renletro.truckparts.data.model.response.CheckDetailResponse
import com.renletro.truckparts.data.model.response.ChecksResponse
import com.renletro.truckparts.data.model.response.QrCodeResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CheckApi {

    @GET("check/qr/")
    suspend fun getQrCode(): Response<QrCodeResponse>

    /**
     * Retrofit drops a null date, so an unfiltered list sends neither; the text format is the caller's.
     */
    @GET("check/")
    suspend fun getChecks(
        @Query("page") page: Int,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
    ): Response<ChecksResponse>

    @GET("check/{id}/")
    suspend fun getCheckInfo(
        @Path("id") checkId: Int
    ): Response<CheckDetailResponse>

}
