/*
 * Two list variants: plain zone info, or a zone shown with a switch.
 */
package pl.fenlalia.gjd.zones

enum class ZoneListType {
    ZONE_INFO,
    ZONE_WITH_SWITCH,
}
