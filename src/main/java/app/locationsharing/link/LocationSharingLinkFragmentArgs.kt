/*
 * Holds the link fragment's single navigation argument and rebuilds it from a Bundle. The rebuild
 * checks that the key is present, that the type can be stored in a Bundle, and that the value is
 * non-null.
 */
package app.locationsharing.link

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.locationsharing.view.LocationSharingArgs

data class LocationSharingLinkFragmentArgs(
    val locationSharingArgsHolder: LocationSharingArgs
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationSharingLinkFragmentArgs {
            // Uses this class's loader so the stored Parcelable can be unmarshalled.
            bundle.classLoader = LocationSharingLinkFragmentArgs::class.java.classLoader
            if (bundle.containsKey("locationSharingArgsHolder")) {
                // The check runs on the class, not the value, so within one build it always takes
                // the same branch.
                val locationSharingArgs = if (Parcelable::class.java.isAssignableFrom(
                        LocationSharingArgs::class.java
                    ) || Serializable::class.java.isAssignableFrom(LocationSharingArgs::class.java)
                ) {
                    // The nullable cast lets a stored null reach the check below; a value of
                    // another type throws ClassCastException.
                    bundle.get("locationSharingArgsHolder") as LocationSharingArgs?
                } else {
                    throw UnsupportedOperationException(LocationSharingArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                when {
                    locationSharingArgs == null -> {
                        throw IllegalArgumentException("Argument \"locationSharingArgsHolder\" is marked as non-null but was passed a null value.")
                    }
                    else -> {
                    }
                }
                return LocationSharingLinkFragmentArgs(locationSharingArgs!!)
            }
            // This is reached only when the key is absent from the bundle.
            throw IllegalArgumentException("Required argument \"locationSharingArgsHolder\" is missing and does not have an android:defaultValue")
        }
    }
}
