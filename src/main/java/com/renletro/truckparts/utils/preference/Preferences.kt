/*
 * Keeps the login token, the push device token and a first-visit flag in one private
 * SharedPreferences file; missing keys read as defaults, never as null, and every write goes
 * through apply.
 */
package com.renletro.truckparts.utils.preference

import android.content.Context
import android.content.SharedPreferences

private const val PREFERENCES_NAME = "truck_parts_preferences"
private const val TOKEN = "token"
private const val DEVICE_TOKEN = "device_token"
private const val FIRST_TIME_COMING = "first_time_coming"

// "empty" is the marker the network module and isAuthorized test for: no user is logged in.
private const val EMPTY = "empty"

private fun preferences(context: Context): SharedPreferences =
    context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

/**
 * A missing token reads as the marker, so after deleteToken isAuthorized is false.
 */
fun getToken(context: Context): String = preferences(context).getString(TOKEN, EMPTY) ?: EMPTY

fun setToken(context: Context, token: String) = preferences(context).edit().putString(TOKEN, token).apply()

/**
 * Own JVM name, since this extension and setToken(Context, String) compile to the same JVM
 * signature.
 */
@JvmName("setTokenTo")
fun Context.setToken(token: String) = setToken(this, token)

fun deleteToken(context: Context) = preferences(context).edit().remove(TOKEN).apply()

@JvmName("deleteTokenOf")
fun Context.deleteToken() = deleteToken(this)

fun Context.isAuthorized(): Boolean = getToken(this) != EMPTY

fun Context.getDeviceToken(): String = preferences(this).getString(DEVICE_TOKEN, EMPTY) ?: EMPTY

fun Context.setDeviceToken(deviceToken: String) =
    preferences(this).edit().putString(DEVICE_TOKEN, deviceToken).apply()

fun userComing(context: Context) = preferences(context).edit().putBoolean(FIRST_TIME_COMING, false).apply()

/**
 * Reads true until userComing has stored false.
 */
fun isUserFirstTimeComing(context: Context): Boolean = preferences(context).getBoolean(FIRST_TIME_COMING, true)
