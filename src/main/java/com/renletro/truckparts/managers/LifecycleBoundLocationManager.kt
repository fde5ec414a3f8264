/*
 * Ties fused location updates to a lifecycle: constructing it registers it as an observer. Each
 * resume then requests updates for the given callback at balanced power accuracy, and each pause
 * removes that callback.
 */
package com.renletro.truckparts.managers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest

class LifecycleBoundLocationManager(
    lifecycleOwner: LifecycleOwner,
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val locationCallback: LocationCallback
) : LifecycleObserver {

    private val locationRequest: LocationRequest

    init {
        lifecycleOwner.lifecycle.addObserver(this)
        locationRequest = LocationRequest.create().apply {
            // Both intervals are 5,000 ms, so updates are neither requested nor accepted more
            // often than every 5 seconds.
            interval = 5_000
            fastestInterval = 5_000
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startLocationUpdate() {
        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest, locationCallback, null
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun removeLocationUpdated() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }
}
