/*
 * Availability of an on-demand location, ordered from none to available.
 */
package pl.fenlalia.gjd.galveTro.domain

enum class OnDemandStatus {
    NO_LOCATION_AVAILABLE,
    LOCATION_AVAILABLE_SOON,
    LOCATION_AVAILABLE
}
