/*
 * Zone intent holding only zone location data; data class equality compares that field.
 */
package app.zones3

data class UpdateLocalDataAndGoToWifiSettingsIntent(val zoneLocationData: ZoneLocationData) : ZoneIntent
