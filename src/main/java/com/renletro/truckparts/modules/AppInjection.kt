/*
 * Builds one Retrofit client from the application context and creates each API service proxy from
 * it. It then exposes those proxies and a fused location client as Koin singletons in
 * networkModule. The top-level vals run once, when this file is first loaded, so App.context must
 * already be set by then. The location client is read through a getter instead.
 */
package com.renletro.truckparts.modules

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.renletro.truckparts.App
import com.renletro.truckparts.data.api.AuthApi
import com.renletro.truckparts.data.api.BannerPromotionApi
import com.renletro.truckparts.data.api.BrandApi
import com.renletro.truckparts.data.api.CheckApi
import com.renletro.truckparts.data.api.NotificationsApi
import com.renletro.truckparts.data.api.PhoneChangingApi
import com.renletro.truckparts.data.api.ProfileApi

import org.koin.core.module.Module
import org.koin.dsl.module

import retrofit2.Retrofit

/**
 * All seven service proxies below come from this one client, so whatever createNetworkClient
 * configures applies to each of them.
 */
private val retrofit: Retrofit = createNetworkClient(App.context)

internal val AUTH_API: AuthApi = retrofit.create(AuthApi::class.java)
internal val BANNER_PROMOTION_API: BannerPromotionApi =
    retrofit.create(BannerPromotionApi::class.java)
internal val BRAND_API: BrandApi = retrofit.create(BrandApi::class.java)
internal val CHECK_API: CheckApi = retrofit.create(CheckApi::class.java)
internal val PROFILE_API: ProfileApi = retrofit.create(ProfileApi::class.java)
internal val PHONE_CHANGING_API: PhoneChangingApi =
    retrofit.create(PhoneChangingApi::class.java)
internal val NOTIFICATIONS_API: NotificationsApi = retrofit.create(NotificationsApi::class.java)
// A getter, so each Koin start gets it from the current App (the host creates an App per test).
internal val fusedLocationClient: FusedLocationProviderClient get() =
    LocationServices.getFusedLocationProviderClient(App.context)

val networkModule: Module = module {
    single { AUTH_API }
    single { BANNER_PROMOTION_API }
    single { BRAND_API }
    single { CHECK_API }
    single { PROFILE_API }
    single { PHONE_CHANGING_API }
    // single calls the getter once per Koin start and caches the result, so each started container
    // holds one location client.
    single { fusedLocationClient }
    single { NOTIFICATIONS_API }
}
