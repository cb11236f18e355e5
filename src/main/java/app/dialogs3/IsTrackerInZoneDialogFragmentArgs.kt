/*
 * Rebuilds a navigation destination's non-null YesNoDialogActions argument from a Bundle.
 * fromBundle sets the class loader before reading, then throws IllegalArgumentException for an
 * absent key and for a key mapped to null. As a result, the data class field is never null.
 */
package app.dialogs3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import pl.fenlalia.gjd.dialogs.YesNoDialogActions
import java.io.Serializable

data class IsTrackerInZoneDialogFragmentArgs(val isTrackerInZoneDialogDataArgs: YesNoDialogActions) : NavArgs {
    @Suppress("unchecked_cast")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IsTrackerInZoneDialogFragmentArgs {
            // Must come before the first read, because the Bundle unparcels its contents with this
            // loader on first access.
            bundle.classLoader = IsTrackerInZoneDialogFragmentArgs::class.java.classLoader
            val isTrackerInZoneDialogDataArgsValue = if (bundle.containsKey("isTrackerInZoneDialogDataArgs")) {
                if (Parcelable::class.java.isAssignableFrom(YesNoDialogActions::class.java) || Serializable::class.java.isAssignableFrom(YesNoDialogActions::class.java)) {
                    // Casting to the nullable type first lets the elvis operator turn a stored
                    // null into a named IllegalArgumentException instead of a failed cast.
                    bundle["isTrackerInZoneDialogDataArgs"] as YesNoDialogActions?
                        ?: throw IllegalArgumentException("Argument \"isTrackerInZoneDialogDataArgs\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(YesNoDialogActions::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is rejected the same way as a null value, so the caller must
                // always supply this argument.
                throw IllegalArgumentException("Required argument \"isTrackerInZoneDialogDataArgs\" is missing and does not have an android:defaultValue")
            }
            return IsTrackerInZoneDialogFragmentArgs(isTrackerInZoneDialogDataArgsValue)
        }
    }
}
