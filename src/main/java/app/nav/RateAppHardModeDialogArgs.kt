/*
 * Rebuilds the hard-mode rate-app dialog's navigation arguments from a Bundle, requiring a
 * non-null ReceiveGiftsDialogConfig under the "dialogConfig" key. fromBundle sets the class
 * loader, checks that the config class is Parcelable or Serializable, casts the stored value, and
 * throws IllegalArgumentException when the key is missing or holds null.
 */
package app.nav

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import pl.fenlalia.gjd.rateApp.data.ReceiveGiftsDialogConfig

data class RateAppHardModeDialogArgs(
    val dialogConfig: ReceiveGiftsDialogConfig
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RateAppHardModeDialogArgs {
            bundle.setClassLoader(RateAppHardModeDialogArgs::class.java.classLoader)
            val dialogConfig : ReceiveGiftsDialogConfig?
            if (bundle.containsKey("dialogConfig")) {
                if (Parcelable::class.java.isAssignableFrom(ReceiveGiftsDialogConfig::class.java)
                    ||
                    Serializable::class.java.isAssignableFrom(ReceiveGiftsDialogConfig::class.java)
                ) {
                    // A value of another type stored under this key fails this cast with
                    // ClassCastException, not with the argument errors below.
                    dialogConfig = bundle["dialogConfig"] as ReceiveGiftsDialogConfig?
                } else {
                    throw UnsupportedOperationException(
                        ReceiveGiftsDialogConfig::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (dialogConfig == null) {
                    throw IllegalArgumentException(
                        "Argument \"dialogConfig\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                // The argument has no default value, so a missing key is an error and has no
                // fallback.
                throw IllegalArgumentException(
                    "Required argument \"dialogConfig\" is missing and " +
                            "does not have an android:defaultValue"
                )
            }
            return RateAppHardModeDialogArgs(dialogConfig)
        }
    }
}
