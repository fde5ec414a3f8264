/*
 * Holds the paging stream of checks for the accrual history screen. getChecksPaging builds the
 * stream once from the repository, passes getChecks as the page loader, and caches it in the view
 * model scope. clearChecksData drops the stream so the next call builds a new one.
 */
package com.renletro.truckparts.ui.main.accrual

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.renletro.truckparts.base.BaseViewModel
import com.renletro.truckparts.data.model.response.Check
import com.renletro.truckparts.data.model.response.ChecksResponse
import com.renletro.truckparts.data.repository.CheckRepo
import com.renletro.truckparts.data.state.State
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class AccrualHistoryViewModel(private val repo: CheckRepo) : BaseViewModel() {

    private var currentChecksResult: Flow<PagingData<Check>>? = null

    var startDate: LocalDate? = null
    var endDate: LocalDate? = null

    /**
     * Once a stream exists, it is returned as is and the dates given here are ignored. A change of
     * date filter therefore needs clearChecksData first.
     */
    fun getChecksPaging(startDate: String?, endDate: String?): Flow<PagingData<Check>> {
        val newResult: Flow<PagingData<Check>>?

        if (currentChecksResult != null)
            return currentChecksResult!!
        else {
            newResult = repo.getChecksPaging(startDate, endDate) { pageIndex: Int, start: String?, end: String? ->
                getChecks(pageIndex, start, end)
            }.cachedIn(viewModelScope)
            currentChecksResult = newResult
            return newResult
        }

    }

    fun clearChecksData() {
        currentChecksResult = null
        startDate = null
        endDate = null
    }

    private suspend fun getChecks(pageIndex: Int, startDate: String?, endDate: String?): Response<ChecksResponse>? {
        return getResponsePaging(
            pageIndex,
            {
                val res = repo.getChecks(pageIndex, startDate, endDate)

                // Without a body, the block yields null instead of the response.
                if (res.hasBody()) {
                    if (res!!.isSuccess()) {
                        // A successful body switches the shared state to NoItemState.
                        _state.value = State.NoItemState
                    }
                    res
                } else {
                    null
                }
            })
    }

}
