/*
 * Wraps the brand and branch calls of BrandApi so that any thrown exception becomes a null result,
 * so callers must check for null as well as the Response status. The two paging methods build
 * Paging 3 pagers around a caller-supplied suspend loader that takes a page number. No state is
 * shared beyond the api and the page-size constants.
 */
package com.renletro.truckparts.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.renletro.truckparts.data.api.BrandApi
import com.renletro.truckparts.data.model.response.Branch
import com.renletro.truckparts.data.model.response.BranchDetailResponse
import com.renletro.truckparts.data.model.response.BranchesResponse
import com.renletro.truckparts.data.model.response.Brand
import com.renletro.truckparts.data.model.response.BrandDetailResponse
import com.renletro.truckparts.data.model.response.BrandsResponse
import com.renletro.truckparts.ui.main.branches.adapter.BranchPagingSource
import com.renletro.truckparts.ui.main.brands.adapter.BrandPagingSource

import kotlinx.coroutines.flow.Flow

import retrofit2.Response

class BrandRepo(private val api: BrandApi) {

    suspend fun getBrandInfo(brandId: Int): Response<BrandDetailResponse>? {
        return try {
            api.getBrandInfo(brandId)
        } catch (e: Exception) {
            // A thrown failure yields null, while a non-successful HTTP reply still comes back as
            // a Response, so the two cases stay distinguishable.
            null
        }
    }

    suspend fun getBrands(page: Int): Response<BrandsResponse>? {
        return try {
            api.getBrands(page)
        } catch (e: Exception) {
            null
        }
    }

    fun getBrandsPaging(
        getBrands: suspend (Int) -> Response<BrandsResponse>?
    ): Flow<PagingData<Brand>> {
        return Pager(
            config = PagingConfig(pageSize = BRANDS_PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = { BrandPagingSource(BRANDS_PAGE_SIZE, getBrands) }
        ).flow
    }

    suspend fun getBranches(
        page: Int,
        lat: Double?,
        lng: Double?
    ): Response<BranchesResponse>? {
        return try {
            // Null lat and lng are passed on to the api unchanged.
            api.getBranches(page, lat, lng)
        } catch (e: Exception) {
            null
        }
    }

    fun getBranchesPaging(
        getBranches: suspend (Int) -> Response<BranchesResponse>?
    ): Flow<PagingData<Branch>> {
        return Pager(
            config = PagingConfig(pageSize = BRANCHES_PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = { BranchPagingSource(BRANCHES_PAGE_SIZE, getBranches) }
        ).flow
    }

    suspend fun getBranchInfo(
        branchId: Int,
        lat: Double?,
        lng: Double?
    ): Response<BranchDetailResponse>? {
        return try {
            api.getBranchInfo(branchId, lat, lng)
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        /**
         * Shared by the pager config and the paging source.
         */
        const val BRANDS_PAGE_SIZE = 20
        const val BRANCHES_PAGE_SIZE = 10
    }
}
