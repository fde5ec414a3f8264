/*
 * Loads pages of checks for the Paging library through the supplied getChecks function, always
 * with the same date range. Page numbers start at 1, and the next key comes from the response
 * body.
 */
package com.renletro.truckparts.ui.main.accrual.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.renletro.truckparts.data.model.response.Check
import com.renletro.truckparts.data.model.response.ChecksResponse
import retrofit2.Response

class CheckPagingSource(
    private val pageSize: Int, private val startDate: String?, private val endDate: String?,
    private val getChecks: suspend (Int, String?, String?) -> Response<ChecksResponse>?
) :
    PagingSource<Int, Check>() {

    // The first page index
    companion object {
        private const val CHECKS_STARTING_PAGE_INDEX = 1
    }

    /**
     * Returns the number of the page that holds the anchor: a prevKey of 2 gives 3, and on page 1
     * a nextKey of 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Check>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Check> {
        // Start refresh at page 1 if undefined.
        val pageIndex: Int = params.key ?: CHECKS_STARTING_PAGE_INDEX
        return try {
            // A null response is turned into an error result through the catch below.
            val response = getChecks(pageIndex, startDate, endDate) ?: throw Throwable()
            var checkData: MutableList<Check> = mutableListOf()
            var nextData: Int? = null
            // A failed HTTP response still yields an empty page with no next key, which ends
            // loading instead of reporting an error.
            if (response.isSuccessful) {
                nextData = response.body()!!.next
                checkData = response.body()!!.checks
            }
            LoadResult.Page(
                data = checkData,
                prevKey = if (pageIndex != CHECKS_STARTING_PAGE_INDEX) pageIndex.minus(1) else null,
                nextKey = nextData
            )
        } catch (exception: Throwable) {
            LoadResult.Error(exception)
        }
    }
}
