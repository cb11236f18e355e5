/*
 * Sets the share of memory given to strong cache references once, when the policy is constructed.
 * Low-RAM devices get 0.15, and all others get 0.2. Both strong and weak references are always
 * reported as enabled.
 */
package app.imagecache

import android.app.ActivityManager
import android.content.Context
import androidx.core.content.ContextCompat

class CacheSizePolicy(val context: Context) {
    /**
     * Computed once here, so later changes to the device's state are not reflected.
     */
    val strongRefPercentage: Double = getPercentageFor(context)
    val strongReferencesEnabled = true
    val weakReferencesEnabled = true

    companion object {

        // Low-RAM devices get a smaller share of memory
        private fun getPercentageFor(context: android.content.Context): Double {
            return try {
                val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)
                if (activityManager!!.isLowRamDevice) {
                    0.15
                } else {
                    0.2
                }
            } catch (e: Exception) {
                0.2
            }
        }
    }
}
