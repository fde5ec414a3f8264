/*
 * Builds navigation actions out of the QR code screen, each wrapping a fixed action id with no
 * arguments; QrCodeFragment uses only the accrual-graph one.
 */
package com.renletro.truckparts.ui.main.qrcode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renletro.truckparts.R

/**
 * Private constructor; only the companion functions are usable.
 */
class QrCodeFragmentDirections private constructor() {
  companion object {
    fun actionQrCodeFragmentToQrCodeDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_qrCodeFragment_to_qrCodeDetailFragment)

    fun actionQrCodeFragmentToAccrualNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_qrCodeFragment_to_accrual_nav_graph)

    fun actionQrCodeFragmentToNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_qrCodeFragment_to_notificationsFragment)
  }
}
