/*
 * Builds Navigation directions from the profile screen to the contacts, settings and loyality
 * destinations. Each factory returns ActionOnlyNavDirections, which carries only an action id and
 * an empty argument bundle.
 */
package com.renletro.truckparts.ui.profile.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renletro.truckparts.R

class ProfileFragmentDirections private constructor() {
  companion object {
    fun actionProfileFragmentToContactsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_contactsFragment)

    fun actionProfileFragmentToProfileSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_profileSettingsFragment)

    fun actionProfileFragmentToLoyalityFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_loyalityFragment)
  }
}
