/*
 * Loads a country table from a bundled asset and forwards phone-change requests to the API.
 * readCountries parses semicolon-separated lines into a map; the two API methods return null
 * whenever the call throws.
 */
package com.renletro.truckparts.data.repository

import android.content.Context
import com.renletro.truckparts.data.api.PhoneChangingApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.BufferedReader
import java.io.InputStreamReader

class PhoneChangingRepo(private val context: Context, private val api: PhoneChangingApi) {

    suspend fun readCountries(): Map<String, String> = coroutineScope {
        val stream = context.assets.open("countries.txt")
        val read = BufferedReader(InputStreamReader(stream))
        val map = mutableMapOf<String, String>()
        withContext(Dispatchers.Default) {
            // useLines closes the reader and its asset stream once all lines are read.
            read.useLines { lineSequence ->
                lineSequence.forEach { line ->
                    if (line.isNotEmpty()) {
                        val splitArray = line.split(";")
                        // The key is the second field followed by the first, so "A;B;C;XX" gives
                        // key "BA" and value "##"; a non-empty line without a semicolon throws.
                        // Duplicate keys keep the last line's value.
                        map[splitArray[1] + splitArray[0]] = if (splitArray.size > 3) {
                            splitArray[3].replace("X", "#")
                        } else {
                            ""
                        }
                    }
                }
            }
        }
        map
    }

    suspend fun changeOldPhoneNumber(newPhoneNumber: String): Response<ResponseBody>? {
        return try {
            api.changeOldPhoneNumber(newPhoneNumber)
        } catch (e: Exception) {
            null
        }
    }

    suspend fun confirmNewPhoneNumber(confirmationCode: String): Response<ResponseBody>? {
        return try {
            api.confirmNewPhoneNumber(confirmationCode)
        } catch (e: Exception) {
            null
        }
    }
}
