/*
 * Zone intent that carries only zone location data and has no logic.
 */
package app.zones3

data class GoToRadiusFragment(val zoneLocationData: ZoneLocationData) : ZoneIntent
