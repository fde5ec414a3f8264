/*
 * Carries the single required confirm argument for the registration screen and converts it to and
 * from a Bundle under the key "confirm". toBundle chooses putParcelable or putSerializable by
 * checking at runtime which interface ConfirmArgsData implements. fromBundle does the reverse and
 * rejects a missing key, a null value, or a type that implements neither interface.
 */
package com.renletro.truckparts.ui.auth.registration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renletro.truckparts.data.model.nav_args.ConfirmArgsData
import java.io.Serializable

data class RegistrationFragmentArgs(
    val confirm: ConfirmArgsData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is written as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ConfirmArgsData::class.java)) {
            result.putParcelable("confirm", this.confirm as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmArgsData::class.java)) {
            result.putSerializable("confirm", this.confirm as Serializable)
        } else {
            throw UnsupportedOperationException(ConfirmArgsData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegistrationFragmentArgs {
            // Setting this class loader lets the bundle rebuild ConfirmArgsData from the app's own
            // classes when the value is read.
            bundle.setClassLoader(RegistrationFragmentArgs::class.java.classLoader)
            val confirm: ConfirmArgsData?
            if (bundle.containsKey("confirm")) {
                if (!Parcelable::class.java.isAssignableFrom(ConfirmArgsData::class.java) && !Serializable::class.java.isAssignableFrom(
                        ConfirmArgsData::class.java)) {
                    throw UnsupportedOperationException(ConfirmArgsData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The untyped lookup reads either storage form; a stored value of another type
                // would throw ClassCastException at this cast.
                confirm = bundle["confirm"] as ConfirmArgsData?
                if (confirm == null) {
                    throw IllegalArgumentException(
                        "Argument \"confirm\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"confirm\" is missing and does not have an android:defaultValue")
            }

            return RegistrationFragmentArgs(confirm)
        }
    }
}
