/*
 * Holds the optional subscriptionId navigation argument, which fromBundle rebuilds from a Bundle.
 */
package pl.fenlalia.gjd.packages

import android.os.Bundle
import androidx.navigation.NavArgs

data class TrackersPackagesFragmentArgs(
    val subscriptionId: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrackersPackagesFragmentArgs {
            bundle.classLoader = TrackersPackagesFragmentArgs::class.java.classLoader
            // A missing key and a stored null both give a null subscriptionId, which matches the
            // constructor default.
            val __subscriptionId: String? =
                if (bundle.containsKey("subscriptionId")) {
                    bundle.getString("subscriptionId")
                } else {
                    null
                }
            return TrackersPackagesFragmentArgs(__subscriptionId)
        }
    }
}
