package pl.fenlalia.gjd.utils

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

/**
 * Provides information about SIM card states on the device.
 *
 * The underlying `TelephonyManager` is initialized lazily.
 */
class TelephonyInfoProvider(context: Context) {

    private val telephonyManager: TelephonyManager by lazy {
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    /**
     * Checks the state of up to three SIM slots, counting those in SIM_STATE_READY.
     * If a slot can't be queried, falls back to the reported modem (or phone) count.
     *
     * @return True if at most one SIM is ready or the device reports a single modem,
     * and also true if neither can be read; false otherwise.
     */
    @Suppress("DEPRECATION")
    fun hasMultipleSims(): Boolean {
        var availableSims = 0

        try {
            // Checks slots 0, 1 and 2; a slot that is absent, locked or in any other non-READY
            // state adds nothing.
            for (slotIndex in 0..2) {
                if (telephonyManager.getSimState(slotIndex) == TelephonyManager.SIM_STATE_READY) {
                    availableSims++
                }
            }
        } catch (e: Exception) {
            try {
                when {
                    // Any count other than one, including zero, returns false. activeModemCount
                    // needs API 30; older versions use phoneCount.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> if (telephonyManager.activeModemCount != 1) {
                        return false
                    }

                    else -> if (telephonyManager.phoneCount != 1) {
                        return false
                    }
                }
            } catch (e: Exception) {
                return true
            }
            return true
        }

        // Zero ready SIMs also returns true.
        return availableSims <= 1
    }

}
