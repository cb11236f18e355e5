/*
 * Builds typed navigation arguments from a Bundle, requiring a trackerId and throwing when it is
 * absent.
 */
package app.tracker.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class OneTimeCodeFragmentArgs(
    val trackerId: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OneTimeCodeFragmentArgs {
            // Point the bundle at this class's loader before any value is read.
            bundle.classLoader = OneTimeCodeFragmentArgs::class.java.classLoader
            val __trackerId : Long
            // The key check matters because getLong returns 0 for a missing key, which would hide
            // the absence.
            if (bundle.containsKey("trackerId")) {
                __trackerId = bundle.getLong("trackerId")
            } else {
                throw IllegalArgumentException("Required argument \"trackerId\" is missing and does not have an android:defaultValue")
            }
            return OneTimeCodeFragmentArgs(__trackerId)
        }
    }
}
