/*
 * Supplies paged promotion and news lists, and a banner request, to the promotion screen. Each
 * paging getter builds its flow only once through the repository, caches it in viewModelScope with
 * cachedIn, and keeps it in a field. Repeated calls therefore share a single stream until one of
 * the clear methods resets that field. Every page load goes through getPromotionsOrNews, which
 * sets the shared state on success.
 */
package com.renletro.truckparts.ui.main.promotion

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.renletro.truckparts.base.BaseViewModel
import com.renletro.truckparts.data.model.response.PromotionOrNew
import com.renletro.truckparts.data.model.response.PromotionsOrNewsResponse
import com.renletro.truckparts.data.repository.BannerPromotionRepo
import com.renletro.truckparts.data.state.State
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class PromotionViewModel(private val repo: BannerPromotionRepo): BaseViewModel() {

    /**
     * Null means the next getPromotionsPaging call builds a new flow. The same rule applies to
     * currentNewsResult.
     */
    private var currentPromotionResult: Flow<PagingData<PromotionOrNew>>? = null
    private var currentNewsResult: Flow<PagingData<PromotionOrNew>>? = null

    //GetPagingFlow
    fun getPromotionsPaging(): Flow<PagingData<PromotionOrNew>> {
        val lastResult = currentPromotionResult
        // Returning the kept flow means later callers get the pages already loaded instead of
        // starting a new load from the first page.
        if (lastResult != null) return lastResult

        val newResult: Flow<PagingData<PromotionOrNew>> = repo.getPromotionsOrNewsPaging(
            PROMOTIONS_TYPE
        ) { dataType, page -> getPromotionsOrNews(dataType, page) }
            .cachedIn(viewModelScope)
        currentPromotionResult = newResult
        return newResult
    }
    //GetPagingFlow
    fun getNewsPaging(): Flow<PagingData<PromotionOrNew>> {
        val lastResult = currentNewsResult
        if (lastResult != null) return lastResult

        val newResult: Flow<PagingData<PromotionOrNew>> = repo.getPromotionsOrNewsPaging(
            NEWS_TYPE
        ) { dataType, page -> getPromotionsOrNews(dataType, page) }
            .cachedIn(viewModelScope)
        currentNewsResult = newResult
        return newResult
    }

    fun clearPromotion() {
        currentPromotionResult = null
    }

    fun clearNews() {
        currentNewsResult = null
    }

    fun clearPromotionNews() {
        // Both fields are reset together, so after a refresh neither tab reuses its old stream.
        clearPromotion()
        clearNews()
    }

    //RequestExample
    private suspend fun getPromotionsOrNews(dataType: String, page: Int): Response<PromotionsOrNewsResponse>? {
        return getResponsePaging(page) {
            val response = repo.getPromotionsOrNews(dataType, page)
            // If no body was found, the page request yields null. Past this check, the response is
            // asserted to be non-null.
            if (!hasBody(response)) return@getResponsePaging null
            if (isSuccess(response!!)) {
                // A successful page switches the state to NoItemState. The response is still
                // returned, whether or not it counts as a success.
                _state.value = State.NoItemState
            }
            response
        }
    }

    //RequestExample
    fun mockRequest() = getViewModelScope {
        val response = repo.getBannerAndPromotions()
        if (!hasBody(response)) return@getViewModelScope
        if (isSuccess(response!!)) {
            _state.value = State.NoItemState
        }
    }

    companion object {
        /**
         * These values are passed as the dataType argument to choose which list the repository
         * loads.
         */
        const val PROMOTIONS_TYPE = "promotion"
        const val NEWS_TYPE = "news"
    }

}
