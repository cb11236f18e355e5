package gps.battery

/** Switches battery saving of the tracker with this id. */
data class ToggleBatterySavingIntent(val gpsTrackerId: Long) : BatterySavingIntent
