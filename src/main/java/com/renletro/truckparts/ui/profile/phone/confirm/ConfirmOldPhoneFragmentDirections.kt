/*
 * Builds the navigation action from confirming the old phone to sending a code to a new phone, and
 * carries the old number as its only argument.
 */
package com.renletro.truckparts.ui.profile.phone.confirm

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renletro.truckparts.R

class ConfirmOldPhoneFragmentDirections private constructor() {
  private data class ActionConfirmOldPhoneFragmentToSendCodeNewPhoneFragment(
    val oldPhoneNumber: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_confirmOldPhoneFragment_to_sendCodeNewPhoneFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The destination reads this value back as args.oldPhoneNumber under this key, so renaming
        // the key on only one side breaks the handoff.
        result.putString("old_phone_number", this.oldPhoneNumber)
        return result
      }
  }

  companion object {
    /**
     * This factory is the only way to get the private action class, and callers receive it typed
     * as NavDirections.
     */
    fun actionConfirmOldPhoneFragmentToSendCodeNewPhoneFragment(oldPhoneNumber: String):
        NavDirections = ActionConfirmOldPhoneFragmentToSendCodeNewPhoneFragment(oldPhoneNumber)
  }
}
