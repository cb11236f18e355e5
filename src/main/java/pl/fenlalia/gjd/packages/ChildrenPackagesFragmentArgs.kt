/*
 * Holds the optional subscriptionId navigation argument and rebuilds it from a Bundle, giving null
 * when the key is missing.
 */
package pl.fenlalia.gjd.packages

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChildrenPackagesFragmentArgs(
    val subscriptionId: String? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChildrenPackagesFragmentArgs {
            bundle.classLoader = ChildrenPackagesFragmentArgs::class.java.classLoader
            val __subscriptionId : String?
            if (bundle.containsKey("subscriptionId")) {
                __subscriptionId = bundle.getString("subscriptionId")
            } else {
                __subscriptionId = null
            }
            return ChildrenPackagesFragmentArgs(__subscriptionId)
        }
    }
}
