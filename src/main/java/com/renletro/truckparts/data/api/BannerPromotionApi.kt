/*
 * Retrofit endpoints for banners, paged promotions or news, and single-item details, each
 * returning the raw Response for the caller to check.
 */
package com.renletro.truckparts.data.api

import com.renletro.truckparts.data.model.response.BannerAndPromotionResponse
import com.renletro.truckparts.data.model.response.BannerResponse
import com.renletro.truckparts.data.model.response.PromotionNewDetailResponse
import com.renletro.truckparts.data.model.response.PromotionsOrNewsResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BannerPromotionApi {

    @GET("info/banner/")
    suspend fun getBanner(): Response<BannerResponse>

    @GET("info/promotions-news/")
    suspend fun getPromotionsOrNews(
        @Query("information_type") dataType: String,
        @Query("page") page: Int,
    ): Response<PromotionsOrNewsResponse>

    @GET("info/banner-promotions")
    suspend fun getBannerAndPromotions(): Response<BannerAndPromotionResponse>

    @GET("info/promotions-news/{promotionNewId}/")
    suspend fun getPromotionOrNewInfo(
        @Path("promotionNewId") promotionNewId: Int
    ): Response<PromotionNewDetailResponse>
}
