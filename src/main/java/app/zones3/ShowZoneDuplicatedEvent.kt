/*
 * Holds a zone name string as a ZoneCommand, compared by value.
 */
package app.zones3

data class ShowZoneDuplicatedEvent(val zoneName: String) : ZoneCommand
