/*
 * Builds the navigation action from the confirm screen to registration, which carries one
 * ConfirmArgsData value under the "confirm" key. Callers get it only through the companion
 * factory. The private data class supplies the action id and packs the argument into a Bundle when
 * navigation asks for it.
 */
package com.renletro.truckparts.ui.auth.code

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renletro.truckparts.R
import com.renletro.truckparts.data.model.nav_args.ConfirmArgsData
import java.io.Serializable

class ConfirmFragmentDirections private constructor() {
  private data class ActionConfirmFragmentToRegistrationFragment(
    val confirm: ConfirmArgsData
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_ConfirmFragment_to_registrationFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The type is checked at run time. Parcelable is tried first, so a class that is both is
      // stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(ConfirmArgsData::class.java)) {
        result.putParcelable("confirm", this.confirm as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ConfirmArgsData::class.java)) {
        result.putSerializable("confirm", this.confirm as Serializable)
      } else {
        // A type that is neither Parcelable nor Serializable cannot go in a Bundle, so building
        // the arguments fails here.
        throw UnsupportedOperationException(ConfirmArgsData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionConfirmFragmentToRegistrationFragment(confirm: ConfirmArgsData): NavDirections =
        ActionConfirmFragmentToRegistrationFragment(confirm = confirm)
  }
}
