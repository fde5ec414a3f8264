/*
 * Builds the navigation action that leads from the new-phone confirmation screen back to profile
 * settings; only the companion factory can be used.
 */
package com.renletro.truckparts.ui.profile.phone.confirm

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.renletro.truckparts.R

class ConfirmNewPhoneFragmentDirections private constructor() {
  companion object {
    fun actionConfirmNewPhoneFragmentToProfileSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_confirmNewPhoneFragment_to_profileSettingsFragment)
  }
}
