/*
 * Wraps the BannerPromotionApi calls in suspend functions that turn any thrown exception into a
 * null result, so callers must handle null as well as a non-successful Response. The banner calls
 * switch to the injected dispatcher, which defaults to IO, while the promotion calls run in the
 * caller's context. getPromotionsOrNewsPaging builds a Pager whose PromotionOrNewPagingSource
 * loads each page through the function passed in.
 */
package com.renletro.truckparts.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.renletro.truckparts.data.api.BannerPromotionApi
import com.renletro.truckparts.data.model.response.BannerAndPromotionResponse
import com.renletro.truckparts.data.model.response.BannerResponse
import com.renletro.truckparts.data.model.response.PromotionNewDetailResponse
import com.renletro.truckparts.data.model.response.PromotionOrNew
import com.renletro.truckparts.data.model.response.PromotionsOrNewsResponse
import com.renletro.truckparts.ui.main.promotion.adapter.PromotionOrNewPagingSource

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import retrofit2.Response

class BannerPromotionRepo(
    private val api: BannerPromotionApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend fun getBanner(): Response<BannerResponse>? = try {
        // An exception thrown inside withContext is rethrown here and caught below.
        withContext(dispatcher) { api.getBanner() }
    } catch (e: Exception) {
        null
    }

    suspend fun getBannerAndPromotions(): Response<BannerAndPromotionResponse>? = try {
        withContext(dispatcher) { api.getBannerAndPromotions() }
    } catch (e: Exception) {
        null
    }

    /**
     * There is no withContext here, so the call runs on whatever dispatcher the caller uses.
     */
    suspend fun getPromotionOrNewInfo(promotionNewId: Int): Response<PromotionNewDetailResponse>? = try {
        api.getPromotionOrNewInfo(promotionNewId)
    } catch (e: Exception) {
        null
    }

    suspend fun getPromotionsOrNews(dataType: String, page: Int): Response<PromotionsOrNewsResponse>? = try {
        api.getPromotionsOrNews(dataType, page)
    } catch (e: Exception) {
        null
    }

    fun getPromotionsOrNewsPaging(
        dataType: String,
        getPromotionsOrNews: suspend (String, Int) -> Response<PromotionsOrNewsResponse>?
    ): Flow<PagingData<PromotionOrNew>> = Pager(
        PagingConfig(pageSize = PROMOTION_NEW_PAGE_SIZE, enablePlaceholders = false)
    ) {
        // Pager calls this factory whenever it needs a fresh source, for example after
        // invalidation, and every source gets the same type and page size.
        PromotionOrNewPagingSource(dataType, PROMOTION_NEW_PAGE_SIZE) { type, page ->
            getPromotionsOrNews(type, page)
        }
    }.flow

    companion object {
        /**
         * Used both as the Pager's pageSize and by the paging source, so both agree on 10 items
         * per page.
         */
        const val PROMOTION_NEW_PAGE_SIZE = 10
    }
}
