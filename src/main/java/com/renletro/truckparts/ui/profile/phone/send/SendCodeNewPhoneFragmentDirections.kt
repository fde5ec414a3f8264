/*
 * Builds the navigation actions that leave the screen for sending a code to the new phone. One
 * action goes back to profile settings and carries no arguments. The other goes to the confirm
 * screen and carries both the new and the old number. The private constructor blocks instances, so
 * callers use the companion factories and pass the NavDirections they return to a NavController.
 */
package com.renletro.truckparts.ui.profile.phone.send

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renletro.truckparts.R

class SendCodeNewPhoneFragmentDirections private constructor() {
    private data class ActionSendCodeNewPhoneFragmentToConfirmNewPhoneFragment(
        val newPhoneNumber: String,
        val oldPhoneNumber: String
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_sendCodeNewPhoneFragment_to_confirmNewPhoneFragment
        /**
         * Each number goes in under its own key, so the destination reads them back by these
         * names.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("new_phone_number", this.newPhoneNumber)
            result.putString("old_phone_number", this.oldPhoneNumber)
            return result
        }
    }

    companion object {
        fun actionSendCodeNewPhoneFragmentToProfileSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_sendCodeNewPhoneFragment_to_profileSettingsFragment)

        fun actionSendCodeNewPhoneFragmentToConfirmNewPhoneFragment(newPhoneNumber: String,
                oldPhoneNumber: String): NavDirections =
                ActionSendCodeNewPhoneFragmentToConfirmNewPhoneFragment(newPhoneNumber,
                oldPhoneNumber)
    }
}
