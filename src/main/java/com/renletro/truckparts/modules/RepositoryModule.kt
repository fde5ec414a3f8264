/*
 * Declares a Koin module that registers each repository as a singleton, building it from an API
 * object resolved from the container and, for LoginRepo and PhoneChangingRepo, from the Android
 * context.
 */
package com.renletro.truckparts.modules

import com.renletro.truckparts.data.api.AuthApi
import com.renletro.truckparts.data.api.BannerPromotionApi
import com.renletro.truckparts.data.api.BrandApi
import com.renletro.truckparts.data.api.CheckApi
import com.renletro.truckparts.data.api.NotificationsApi
import com.renletro.truckparts.data.api.PhoneChangingApi
import com.renletro.truckparts.data.api.ProfileApi
import com.renletro.truckparts.data.repository.BannerPromotionRepo
import com.renletro.truckparts.data.repository.BrandRepo
import com.renletro.truckparts.data.repository.CheckRepo
import com.renletro.truckparts.data.repository.ConfirmRepo
import com.renletro.truckparts.data.repository.LoginRepo
import com.renletro.truckparts.data.repository.NotificationsRepo
import com.renletro.truckparts.data.repository.PhoneChangingRepo
import com.renletro.truckparts.data.repository.ProfileRepo
import com.renletro.truckparts.data.repository.RegistrationRepo
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Each get<...>() needs a definition for that API type in a module loaded alongside this one;
 * otherwise Koin throws when the repository is first requested.
 */
val repositoryModule = module {
    single {
        // androidContext() resolves only if Koin was started with androidContext(...), otherwise
        // creating this repository fails.
        LoginRepo(androidContext(), get<AuthApi>())
    }
    single {
        ConfirmRepo(get<AuthApi>())
    }
    single {
        BannerPromotionRepo(get<BannerPromotionApi>())
    }
    single {
        BrandRepo(get<BrandApi>())
    }
    single {
        RegistrationRepo(get<AuthApi>())
    }
    single {
        CheckRepo(get<CheckApi>())
    }
    single {
        ProfileRepo(get<ProfileApi>())
    }
    single {
        PhoneChangingRepo(androidContext(),get<PhoneChangingApi>())
    }
    single {
        NotificationsRepo(get<NotificationsApi>())
    }
}
