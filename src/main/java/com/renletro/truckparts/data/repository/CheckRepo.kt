/*
 * Wraps CheckApi calls for a check's details, a QR code and date-filtered pages of checks,
 * catching any exception so that callers receive failures as null. getChecksPaging turns a
 * page-fetching function into a Paging flow of Check items.
 */
package com.renletro.truckparts.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.renletro.truckparts.data.api.CheckApi
import com.renletro.truckparts.data.model.response.Check
import com.renletro.truckparts.data.model.response.CheckDetailResponse
import com.renletro.truckparts.data.model.response.ChecksResponse
import com.renletro.truckparts.data.model.response.QrCodeResponse
import com.renletro.truckparts.ui.main.accrual.adapter.CheckPagingSource

import kotlinx.coroutines.flow.Flow

import retrofit2.Response

class CheckRepo(private val api : CheckApi) {
    companion object {
        /**
         * Shared by PagingConfig and CheckPagingSource so both use the same item count per page.
         */
        const val CHECKS_PAGE_SIZE = 10
    }

    suspend fun getCheckInfo(checkId: Int): Response<CheckDetailResponse>? {
        return try {
            api.getCheckInfo(checkId)
        } catch (exc: Exception) {
            // Null means the call threw; a returned Response can still carry an HTTP error code.
            null
        }
    }

    suspend fun getQrCode(): Response<QrCodeResponse>? {
        return try {
            api.getQrCode()
        } catch (exc: Exception) {
            null
        }
    }

    suspend fun getChecks(
        page: Int,
        startDate: String?,
        endDate: String?) : Response<ChecksResponse>? {
        return try {
            api.getChecks(page, startDate, endDate)
        }
        catch (exc: Exception) {
            null
        }
    }

    fun getChecksPaging(
        startDate: String?,
        endDate: String?,
        getChecks : suspend(Int, String?, String?) -> Response<ChecksResponse>?) : Flow<PagingData<Check>> {
        // On each invalidation the factory builds a new CheckPagingSource, which forwards its page
        // and dates to the caller's getChecks, not necessarily to this class's own method.
        return Pager(
            PagingConfig(pageSize = CHECKS_PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = {CheckPagingSource(CheckRepo.CHECKS_PAGE_SIZE, startDate, endDate)
            { page, startDate, endDate -> getChecks(page, startDate, endDate) }}
        ).flow
    }
}
