/*
 * Builds the navigation action from the login screen to the confirm screen. The phone string is
 * carried in a Bundle, and the action id comes from the navigation resources. The private
 * constructor and private action class mean callers can only get one through the companion
 * factory.
 */
package com.renletro.truckparts.ui.auth.phone

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renletro.truckparts.R

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToConfirmFragment(
    val phone: String = "unknown"
  ) : NavDirections {
    override fun getActionId(): Int
      = R.id.action_loginFragment_to_confirmFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The confirm screen must read this value under the key "phone".
        result.putString("phone", this.phone)
        return result
      }
  }

  companion object {
    fun actionLoginFragmentToConfirmFragment(phone: String = "unknown"): NavDirections =
        ActionLoginFragmentToConfirmFragment(phone)
  }
}
