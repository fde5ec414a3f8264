/*
 * Gives a typed NavDirections for the welcome-to-slider action. The private constructor stops
 * instances, and the companion factory wraps the action id with no arguments.
 */
package com.renletro.truckparts.ui.preface.welcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renletro.truckparts.R

class WelcomeFragmentDirections private constructor() {
    companion object {
        fun actionWelcomeFragmentToSliderFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_welcomeFragment_to_sliderFragment)
        }
    }
}
