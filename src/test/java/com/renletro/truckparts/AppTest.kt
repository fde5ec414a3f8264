/*
 * Boots the app under Robolectric and checks that the App object is the one exposed as
 * App.context. It also checks that Koin, started by that App, can build the ViewModel of every
 * listed screen. Each class is fetched from the global Koin by its KClass and must yield an
 * instance of itself. stopKoin after the test lets the next test's App start Koin again.
 */
package com.renletro.truckparts

import com.renletro.truckparts.ui.auth.code.ConfirmViewModel
import com.renletro.truckparts.ui.auth.phone.LoginViewModel
import com.renletro.truckparts.ui.auth.registration.RegistrationViewModel
import com.renletro.truckparts.ui.main.accrual.AccrualHistoryViewModel
import com.renletro.truckparts.ui.main.branches.BranchesViewModel
import com.renletro.truckparts.ui.main.brands.BrandsViewModel
import com.renletro.truckparts.ui.main.home.HomeViewModel
import com.renletro.truckparts.ui.main.home.banner.BannerViewModel
import com.renletro.truckparts.ui.main.notification.NotificationsViewModel
import com.renletro.truckparts.ui.main.promotion.PromotionViewModel
import com.renletro.truckparts.ui.main.promotion.detail.PromotionDetailViewModel
import com.renletro.truckparts.ui.main.qrcode.QrCodeViewModel
import com.renletro.truckparts.ui.main.shared.SharedUserDataViewModel
import com.renletro.truckparts.ui.profile.phone.PhoneChangingViewModel
import com.renletro.truckparts.ui.profile.profile.ProfileViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun appStartsKoinAndEveryViewModelResolves() {
        val app = RuntimeEnvironment.getApplication()
        // Both must hold: the sandbox's application is an App, and the static context is that very
        // object.
        assertTrue(app is App && App.context === app)
        val koin = GlobalContext.get()
        // A definition that cannot be built throws from koin.get, which fails the test before the
        // instance check is reached.
        listOf(
            LoginViewModel::class, ConfirmViewModel::class, RegistrationViewModel::class,
            HomeViewModel::class, BrandsViewModel::class, BrandsDetailViewModel::class,
            PromotionDetailViewModel::class, AccrualHistoryViewModel::class, PromotionViewModel::class,
            BranchesViewModel::class, SharedUserDataViewModel::class, QrCodeViewModel::class,
            ProfileViewModel::class, PhoneChangingViewModel::class, NotificationsViewModel::class,
            BannerViewModel::class
        ).forEach { assertTrue(it.isInstance(koin.get<Any>(it as kotlin.reflect.KClass<Any>, null, null))) }
    }
}
