/*
 * Supplies the branch list as a paged flow. The page loader reads the device location each time it
 * loads a page and sends that page number with the coordinates. The flow is built once, cached in
 * viewModelScope and handed back on later calls until clearBranchesData drops it. After that, the
 * next getBranchesPaging call builds a new flow, which starts loading again from the first page.
 */
package com.renletro.truckparts.ui.main.branches

import android.location.Location
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.android.gms.location.FusedLocationProviderClient
import com.renletro.truckparts.App
import com.renletro.truckparts.base.BaseViewModel
import com.renletro.truckparts.data.model.response.Branch
import com.renletro.truckparts.data.model.response.BranchesResponse
import com.renletro.truckparts.data.repository.BrandRepo
import com.renletro.truckparts.data.state.State
import com.renletro.truckparts.utils.extensions.hasLocationPermission
import com.renletro.truckparts.utils.helpers.asDeferred
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class BranchesViewModel(
  private val repo: BrandRepo,
  private val fusedLocation: FusedLocationProviderClient
) : BaseViewModel() {

    /**
     * Memoised paging flow, so repeated collectors such as a recreated view share one pager
     * instead of starting a new one.
     */
    private var currentBranchesResult: Flow<PagingData<Branch>>? = null

    suspend fun getLocation(): Location? {
        // Gives null without location permission. The last known location can also be null, so
        // callers must handle both cases.
        return if (App.context.hasLocationPermission()) fusedLocation.lastLocation.asDeferred()
            .await() else null
    }

    fun getBranchesPaging(): Flow<PagingData<Branch>> {
        // Copying into a local lets the null check smart-cast the mutable property.
        val lastResult = currentBranchesResult
        if (lastResult != null) {
            return lastResult
        }

        val newResult: Flow<PagingData<Branch>> =
            repo.getBranchesPaging { page ->
                val location = getLocation()
                // Without a location both coordinates are null, so the request is made without a
                // position.
                getBranches(page, location?.latitude, location?.longitude)
            }
                .cachedIn(viewModelScope)
        currentBranchesResult = newResult
        return newResult
    }

    fun clearBranchesData() {
        currentBranchesResult = null
    }

    private suspend fun getBranches(
        page: Int,
        lat: Double? = null,
        lng: Double? = null
    ): Response<BranchesResponse>? {
        return getResponsePaging(page, function = {

            val res = repo.getBranches(page, lat, lng)

            if (!res.hasBody()) {
                // A response without a body is reported to the pager as null rather than as a
                // response.
                return@getResponsePaging null
            }
            if (res!!.isSuccess()) {
                // Any successful page sets the shared state to NoItemState.
                _state.value = State.NoItemState
            }
            return@getResponsePaging res
        })
    }
}
