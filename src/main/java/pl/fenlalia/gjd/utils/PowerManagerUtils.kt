package pl.fenlalia.gjd.utils

import android.os.PowerManager

/**
 * The PowerManager and the two wake locks an incoming call takes, each made on first use.
 */
class PowerManagerUtils(val powerManager: PowerManager) {
    @Suppress("DEPRECATION")
    val fullWakeLock: Lazy<PowerManager.WakeLock> = lazy {
        powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP, "gjd:incomingCallFull")
    }
    val partialWakeLock: Lazy<PowerManager.WakeLock> = lazy {
        powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "gjd:incomingCallPartial")
    }
}
