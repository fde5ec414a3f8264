/*
 * Loads branch pages by page number, starting at 1, through an injected suspend function. Each
 * successful response becomes a page whose next key comes from the body. A null response or any
 * thrown error becomes a load error, which the pager can retry.
 */
package com.renletro.truckparts.ui.main.branches.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.renletro.truckparts.data.model.response.Branch
import com.renletro.truckparts.data.model.response.BranchesResponse
import retrofit2.Response

class BranchPagingSource(
  private val pageSize: Int,
  private val getBranches: suspend (page: Int) -> Response<BranchesResponse>?
) : PagingSource<Int, Branch>() {

    override fun getRefreshKey(state: PagingState<Int, Branch>): Int? {

        // Finds the page nearest the anchor and recovers its own key. For example, prevKey 2 gives
        // 3, or with no prevKey, nextKey 4 gives 3.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Branch> {
        // The first load has no key, so it asks for page 1.
        val page = params.key ?: BRANCHES_STARTING_PAGE_INDEX
        return try {

            val pagingResponse = getBranches(page)
            if (pagingResponse != null) {
                var nextPageNumber: Int? = null
                var mList: List<Branch> = mutableListOf()

                // An unsuccessful response still yields a page, but an empty one with a null next
                // key, so appending stops there.
                if (pagingResponse.isSuccessful) {
                    // A null next value from the server marks the last page.
                    nextPageNumber = pagingResponse.body()!!.next
                    mList = pagingResponse.body()!!.branches
                }

                LoadResult.Page(
                    data = mList,
                    prevKey = if (page == BRANCHES_STARTING_PAGE_INDEX) null else page - 1,
                    nextKey = nextPageNumber
                )
            } else {
                // A null response is thrown so that the catch below turns it into an error result.
                throw Throwable()
            }
        } catch (exception: Throwable) {
            // Catching Throwable turns network failures and null bodies on a successful response
            // into a retryable error instead of a crash.
            LoadResult.Error(exception)
        }
    }

    companion object {
        private const val BRANCHES_STARTING_PAGE_INDEX = 1
    }
}
