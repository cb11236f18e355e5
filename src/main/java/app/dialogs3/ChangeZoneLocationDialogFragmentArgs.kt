/*
 * Rebuilds a navigation destination's nullable YesNoDialogActions argument from a Bundle as a
 * NavArgs data class. fromBundle sets the bundle's class loader, then requires the key to be
 * present. A present key that maps to null is accepted and yields a null field.
 */
package app.dialogs3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import pl.fenlalia.gjd.dialogs.YesNoDialogActions
import java.io.Serializable

data class ChangeZoneLocationDialogFragmentArgs(val changeZoneLocationDialogArgs: YesNoDialogActions?) : NavArgs {
    @Suppress("unchecked_cast")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeZoneLocationDialogFragmentArgs {
            // Set before the first read, because the Bundle unparcels its contents with this
            // loader on first access.
            bundle.classLoader = ChangeZoneLocationDialogFragmentArgs::class.java.classLoader
            val changeZoneLocationDialogArgsValue = if (bundle.containsKey("changeZoneLocationDialogArgs")) {
                // The Parcelable or Serializable test checks the class and not the stored value,
                // so it gives the same answer on every call.
                if (Parcelable::class.java.isAssignableFrom(YesNoDialogActions::class.java) || Serializable::class.java.isAssignableFrom(YesNoDialogActions::class.java)) {
                    bundle["changeZoneLocationDialogArgs"] as YesNoDialogActions?
                } else {
                    throw UnsupportedOperationException(YesNoDialogActions::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Only an absent key throws here; a key stored with null passes.
                throw IllegalArgumentException("Required argument \"changeZoneLocationDialogArgs\" is missing and does not have an android:defaultValue")
            }
            return ChangeZoneLocationDialogFragmentArgs(changeZoneLocationDialogArgsValue)
        }
    }
}
