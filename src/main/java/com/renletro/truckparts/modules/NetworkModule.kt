/*
 * Builds the Retrofit client for the app's API. An OkHttp client gets a logging interceptor, then
 * a header interceptor, and 30-second read, connect and write timeouts. It is then wrapped with a
 * Gson converter and a base URL fixed once from a system property. The header interceptor adds the
 * JSON content type to every request and a token Authorization header when one is stored.
 */
package com.renletro.truckparts.modules

import android.content.Context
import com.renletro.truckparts.App
import com.renletro.truckparts.utils.preference.getToken
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private val PROD_URL = "https://api.example/api/v1/"
private val testUrl = "https://test-api.example/api/v1/"
private val version = "v1"

/**
 * This is read once, when this file's top-level values initialize, so the property must be set
 * before the first call here; otherwise PROD_URL is used.
 */
private val currentUrl = System.getProperty("truckparts.api.url", PROD_URL)

// specify the log level for http logging interceptor
private val sLogLevel = HttpLoggingInterceptor.Level.NONE

fun createNetworkClient(context: Context): Retrofit {
    return retrofitClient(okHttpClient(context))
}

private fun retrofitClient(httpClient: OkHttpClient): Retrofit = Retrofit.Builder()
    .baseUrl(currentUrl)
    .client(httpClient)
    .addConverterFactory(GsonConverterFactory.create()).build()

private fun getLogInterceptor(): HttpLoggingInterceptor {
    val logger = HttpLoggingInterceptor()
    logger.level = sLogLevel
    return logger
}

private fun okHttpClient(context: Context): OkHttpClient {
    // Interceptors run in the order they are added, so the logger sees each request before the
    // headers are attached.
    return setTimeOutToOkHttpClient(OkHttpClient.Builder().addInterceptor(getLogInterceptor()))
        .addInterceptor(headersInterceptor(context)).build()

}

// Adds the JSON content type and, when a token is stored, the authorization header
fun headersInterceptor(context: Context) = Interceptor { chain ->
    // Read from the current App: this client outlives it where the host creates an App per test.
    val token = getToken(App.context)
    val requestBuilder = chain.request().newBuilder().addHeader("Content-Type", "application/json")
    // getToken runs on every request, not once at build time; a stored value of "empty" skips the
    // header.
    if (token != "empty") {
        requestBuilder.addHeader("Authorization", "Token $token")

    }
    chain.proceed(requestBuilder.build())


}

private const val readTimeout = 30L
private const val connectTimeout = 30L
private const val writeTimeout = 30L

/**
 * This changes and returns the same builder so the call can sit inside a builder chain.
 */
private fun setTimeOutToOkHttpClient(okHttpClientBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
    okHttpClientBuilder.readTimeout(readTimeout, TimeUnit.SECONDS)
    okHttpClientBuilder.connectTimeout(connectTimeout, TimeUnit.SECONDS)
    okHttpClientBuilder.writeTimeout(writeTimeout, TimeUnit.SECONDS)
    return okHttpClientBuilder
}
