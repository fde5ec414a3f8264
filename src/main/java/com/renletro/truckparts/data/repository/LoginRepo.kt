package com.renletro.truckparts.data.repository

import android.content.Context

import com.renletro.truckparts.data.api.AuthApi

import java.io.BufferedReader
import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import retrofit2.Response

class LoginRepo(
    private val context: Context,
    private val api: AuthApi
) {
    suspend fun readCountries(): MutableMap<String, String> = coroutineScope {
        // Only the line reading below moves to Dispatchers.Default; the asset is opened in the
        // caller's context.
        val stream = context.assets.open("countries.txt")
        val inputStream = BufferedReader(InputStreamReader(stream))
        val arrayMap = mutableMapOf<String, String>()
        withContext(Dispatchers.Default) {
            // Each non-empty line is ';'-separated: key is the second field followed by the first,
            // value is the fourth field (if present) with 'X' turned into '#' as an input mask
            inputStream.useLines { list ->
                list.forEach {
                    if (it.isNotEmpty()) {
                        // Every non-empty line needs at least two fields. For example,
                        // "A;1;x;XX-XX" gives key "1A" and mask "##-##".
                        val row = it.split(";")
                        val phoneKey = row[1] + row[0]
                        val mask = if (row.size > 3) row[3].replace("X", "#") else ""
                        // A repeated key keeps the last line's mask.
                        arrayMap[phoneKey] = mask
                    }
                }
            }
        }
        arrayMap
    }

    suspend fun sendPhone(phone: String): Response<ResponseBody>? {
        return try {
            api.sendMessage(phone)
        } catch (exc: Exception) {
            null
        }
    }
}
