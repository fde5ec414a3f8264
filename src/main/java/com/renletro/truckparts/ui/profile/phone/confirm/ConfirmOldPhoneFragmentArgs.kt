/*
 * Carries the phone number into ConfirmOldPhoneFragment under the key phone_number. toBundle
 * writes the number and fromBundle reads it back.
 */
package com.renletro.truckparts.ui.profile.phone.confirm

import android.os.Bundle

import androidx.navigation.NavArgs

data class ConfirmOldPhoneFragmentArgs(
  val phoneNumber: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phone_number", this.phoneNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfirmOldPhoneFragmentArgs {
      bundle.setClassLoader(ConfirmOldPhoneFragmentArgs::class.java.classLoader)
      val __phoneNumber : String?
      if (bundle.containsKey("phone_number")) {
        __phoneNumber = bundle.getString("phone_number")
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone_number\" is missing and does not have an android:defaultValue")
      }
      return ConfirmOldPhoneFragmentArgs(__phoneNumber)
    }
  }
}
