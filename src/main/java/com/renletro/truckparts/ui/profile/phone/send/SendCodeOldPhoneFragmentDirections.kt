/*
 * Builds Navigation directions from the send-code screen to the confirm-old-phone screen. The
 * companion factory wraps the phone number in a private NavDirections, whose bundle carries it
 * under the "phone_number" key.
 */
package com.renletro.truckparts.ui.profile.phone.send

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renletro.truckparts.R

/**
 * The private constructor leaves the companion factory as the only way to get these directions.
 */
class SendCodeOldPhoneFragmentDirections private constructor() {
  private data class ActionSendCodeToOldPhoneFragmentToConfirmOldPhoneFragment(
    val phoneNumber: String
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_sendCodeToOldPhoneFragment_to_confirmOldPhoneFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("phone_number", this.phoneNumber)
      return result
    }
  }

  companion object {
    fun actionSendCodeToOldPhoneFragmentToConfirmOldPhoneFragment(phoneNumber: String): NavDirections
        = ActionSendCodeToOldPhoneFragmentToConfirmOldPhoneFragment(phoneNumber)
  }
}
