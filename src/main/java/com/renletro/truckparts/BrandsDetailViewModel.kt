/*
 * Loads brand, branch or check details through repositories inside the base view-model scope. A
 * successful result is published to the inherited _state as a SuccessObjectState. Branch requests
 * first try to attach the device's last known location. A response without a body, or one that is
 * not a success, leaves the state unchanged.
 */
package com.renletro.truckparts

import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.renletro.truckparts.base.BaseViewModel
import com.renletro.truckparts.data.model.response.BranchDetailResponse
import com.renletro.truckparts.data.model.response.BrandDetailResponse
import com.renletro.truckparts.data.model.response.CheckDetailResponse
import com.renletro.truckparts.data.repository.BrandRepo
import com.renletro.truckparts.data.repository.CheckRepo
import com.renletro.truckparts.data.state.State
import com.renletro.truckparts.utils.extensions.hasLocationPermission
import com.renletro.truckparts.utils.helpers.asDeferred

class BrandsDetailViewModel(
        private val brandRepo: BrandRepo,
        private val checkRepo: CheckRepo,
        private val fusedLocation: FusedLocationProviderClient
) : BaseViewModel() {

    /**
     * Nothing in this class assigns these four properties; callers set and read them.
     */
    var brand: BrandDetailResponse? = null
    var branch: BranchDetailResponse? = null
    var check: CheckDetailResponse? = null
    var currentIndicator: Int? = null

    // Last known location, or null without location permission
    suspend fun getLocation(): Location? {
        return if (hasLocationPermission(App.context)) {
            // await suspends until the last-location task completes. The result can still be null
            // when no location fix is cached.
            return fusedLocation.lastLocation.asDeferred().await()
        } else null
    }

    fun getBrandInfo(
            brandId: Int
    ) = getViewModelScope {
        val response = brandRepo.getBrandInfo(brandId)

        // A response without a body ends the call early and publishes nothing.
        if (!response.hasBody()) return@getViewModelScope

        if (response!!.isSuccess())
            this._state.value = State.SuccessObjectState(response.body())
    }

    /**
     * The lint warning is suppressed because getLocation checks the permission before reading the
     * location.
     */
    @SuppressLint("MissingPermission")
    fun getBranchInfo(
            branchId: Int
    ) = getViewModelScope {
        val location = getLocation()

        // When no location is available, lat and lng are passed as null.
        val response = brandRepo.getBranchInfo(
                branchId,
                lat = location?.latitude,
                lng = location?.longitude
        )

        if (!response.hasBody()) return@getViewModelScope

        if (response!!.isSuccess())
            this._state.value = State.SuccessObjectState(response.body())
    }

    fun getCheckInfo(checkId: Int) = getViewModelScope {
        val response = checkRepo.getCheckInfo(checkId)

        // The same body and success checks as in getBrandInfo apply here.
        if (!response.hasBody()) return@getViewModelScope

        if (response!!.isSuccess())
            this._state.value = State.SuccessObjectState(response.body())
    }
}
