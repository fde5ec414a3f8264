/*
 * Location permission counts as granted when either fine or coarse access is granted, and the
 * request always asks for both under the caller's request code.
 */
package com.renletro.truckparts.utils.extensions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

fun hasLocationPermission(context: Context): Boolean =
    listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

/**
 * Own JVM name, since this extension and the top-level hasLocationPermission(Context) compile to
 * the same JVM signature.
 */
@JvmName("hasLocationPermissionOf")
fun Context.hasLocationPermission(): Boolean = hasLocationPermission(this)

fun Activity.requestLocationPermission(requestCode: Int) = ActivityCompat.requestPermissions(
    this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), requestCode
)
