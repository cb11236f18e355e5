package app.util3

import android.app.PendingIntent
import android.os.Build

/**
 * Flags for the app's PendingIntents. From API 31 mutability must be stated: they are mutable, because
 * location and geofence intents get their results filled in by the system.
 */
fun getPendingIntentFlagsForApi31(): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
    else PendingIntent.FLAG_UPDATE_CURRENT

/**
 * Flags for PendingIntents that nobody fills in: immutable wherever the platform knows the flag
 * (API 23 and up).
 */
fun getPendingIntentFlagsForApi23(): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    else PendingIntent.FLAG_UPDATE_CURRENT
