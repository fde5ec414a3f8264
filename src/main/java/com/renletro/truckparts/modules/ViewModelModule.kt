/*
 * Declares a Koin module that tells the dependency container how to build each screen's ViewModel.
 * Each viewModel block is a factory whose get() calls resolve constructor arguments by type from
 * definitions registered elsewhere, so those must be loaded with this module; a missing one fails
 * only when that ViewModel is first requested.
 */
package com.renletro.truckparts.modules

import com.renletro.truckparts.BrandsDetailViewModel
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
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * viewModel ties each instance to the requesting ViewModelStore owner, so configuration changes
 * reuse it instead of rerunning the lambda.
 */
val viewModelModule = module {
    viewModel { LoginViewModel(get()) }
    viewModel { ConfirmViewModel(get()) }
    viewModel { RegistrationViewModel(get()) }

    viewModel { HomeViewModel(get(), get()) }
    viewModel { BrandsViewModel(get()) }
    // Each get() resolves the constructor parameter at its position by type.
    viewModel { BrandsDetailViewModel(get(), get(), get()) }
    viewModel { PromotionDetailViewModel(get()) }
    viewModel { AccrualHistoryViewModel(get()) }
    viewModel { PromotionViewModel(get()) }
    viewModel { BranchesViewModel(get(), get()) }
    // With no dependencies, screens share its state only when they request it from the same owner.
    viewModel { SharedUserDataViewModel() }
    viewModel { QrCodeViewModel(get(), get()) }
    viewModel { ProfileViewModel(get()) }
    viewModel { PhoneChangingViewModel(get()) }
    viewModel { NotificationsViewModel(get()) }
    viewModel { BannerViewModel(get()) }

}
