/*
 * Builds the NavDirections for the two navigation actions that leave the profile settings screen.
 * The loyalty action carries no arguments. The phone-change action places the phone number in a
 * Bundle.
 */
package com.renletro.truckparts.ui.profile.settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renletro.truckparts.R

/**
 * The private constructor blocks instantiation, so callers use only the companion factory
 * functions.
 */
class ProfileSettingsFragmentDirections private constructor() {
  private data class ActionProfileSettingsFragmentToSendCodeToOldPhoneFragment(
    val phoneNumber: String
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_profileSettingsFragment_to_sendCodeToOldPhoneFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The number is passed to the destination under the key "phone_number".
        result.putString("phone_number", this.phoneNumber)
        return result
      }
  }

  companion object {
    fun actionProfileSettingsFragmentToLoyalityFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileSettingsFragment_to_loyalityFragment)

    fun actionProfileSettingsFragmentToSendCodeToOldPhoneFragment(phoneNumber: String):
        NavDirections =
        ActionProfileSettingsFragmentToSendCodeToOldPhoneFragment(phoneNumber)
  }
}
