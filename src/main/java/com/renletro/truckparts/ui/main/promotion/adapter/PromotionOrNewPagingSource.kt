/*
 * Loads numbered pages of promotions or news for the Paging library by calling the injected
 * suspend fetcher with the data type and the page number, starting at page 1. A null response or
 * any thrown exception becomes a load error.
 */
package com.renletro.truckparts.ui.main.promotion.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.renletro.truckparts.data.model.response.PromotionOrNew
import com.renletro.truckparts.data.model.response.PromotionsOrNewsResponse

import retrofit2.Response

class PromotionOrNewPagingSource(
    private val dataType: String,
    private val pageSize: Int,
    private val getPromotionsOrNews: suspend (String, Int) -> Response<PromotionsOrNewsResponse>?
) : PagingSource<Int, PromotionOrNew>() {
    override fun getRefreshKey(state: PagingState<Int, PromotionOrNew>): Int? =
        state.anchorPosition?.let {
            // Picks the page to reload from the page nearest the anchor, so prevKey 2 gives 3, or,
            // when there is no prevKey, nextKey 3 gives 2.
            state.closestPageToPosition(it)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(it)?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PromotionOrNew> {
        val pageNumber = params.key ?: PROMOTION_NEWS_STARTING_PAGE_INDEX
        return try {
            val response = getPromotionsOrNews(dataType, pageNumber)
                ?: throw Throwable()

            var nextKey: Int? = null
            var promotionNews = listOf<PromotionOrNew>()

            // A non-successful status still yields an empty page with no next key, which ends
            // paging instead of reporting an error.
            if (response.isSuccessful) {
                with(response.body()!!) {
                    nextKey = next
                    promotionNews = results
                }
            }

            LoadResult.Page(
                data = promotionNews,
                prevKey = if (pageNumber != PROMOTION_NEWS_STARTING_PAGE_INDEX) pageNumber  - 1 else null,
                nextKey = nextKey
            )
        } catch (t: Throwable) {
            LoadResult.Error(t)
        }
    }


    companion object {
        private const val PROMOTION_NEWS_STARTING_PAGE_INDEX = 1
    }
}
