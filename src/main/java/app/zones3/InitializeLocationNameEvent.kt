/*
 * Holds one name string as a ZoneCommand, so equal names give equal events.
 */
package app.zones3

data class InitializeLocationNameEvent(val name: String) : ZoneCommand
