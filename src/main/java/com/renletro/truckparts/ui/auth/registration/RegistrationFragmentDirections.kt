/*
 * Exposes the only navigation action out of the registration screen, to the loyality destination,
 * as NavDirections that carry no arguments.
 */
package com.renletro.truckparts.ui.auth.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renletro.truckparts.R

class RegistrationFragmentDirections private constructor() {
    companion object {
        fun actionRegistrationFragmentToLoyalityFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_registrationFragment_to_loyalityFragment)
        }
    }
}
