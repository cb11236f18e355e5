package app.zones3

/**
 * Carries the zone location data to be saved; compared by value as a data class.
 */
data class SaveZoneLocationIntent(val zoneLocationData: ZoneLocationData) : ZoneIntent
