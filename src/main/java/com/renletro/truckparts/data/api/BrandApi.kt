/*
 * Retrofit endpoints for paged brand lists, brand details, and branch lists and details that can
 * take the user's coordinates.
 */
package com.renletro.truckparts.data.api

import com.renletro.truckparts.data.model.response.BranchDetailResponse
import com.renletro.truckparts.data.model.response.BranchesResponse
import com.renletro.truckparts.data.model.response.BrandDetailResponse
import com.renletro.truckparts.data.model.response.BrandsResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BrandApi {

    @GET("brand/")
    suspend fun getBrands(
        @Query("page") page: Int
    ): Response<BrandsResponse>

    @GET("brand/{id}/")
    suspend fun getBrandInfo(
        @Path("id") brandId: Int
    ): Response<BrandDetailResponse>

    @GET("brand/filial/")
    suspend fun getBranches(
        @Query("page") page: Int,
        @Query("lat") lat: Double?,
        @Query("long") long: Double?,
    ): Response<BranchesResponse>

    @GET("brand/filial/{id}/")
    suspend fun getBranchInfo(
        @Path("id") branchId: Int,
        @Query("lat") lat: Double?,
        @Query("long") long: Double?,
    ): Response<BranchDetailResponse>

}
