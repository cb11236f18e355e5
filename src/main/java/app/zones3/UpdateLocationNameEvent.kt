/*
 * Holds one name string as a ZoneCommand, the same shape as InitializeLocationNameEvent.
 */
package app.zones3

data class UpdateLocationNameEvent(val name: String) : ZoneCommand
