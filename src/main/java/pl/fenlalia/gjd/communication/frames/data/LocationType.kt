/*
 * Source a location fix came from: GPS, WIFI, NETWORK, CELLID or GSM.
 */
package pl.fenlalia.gjd.communication.frames.data

enum class LocationType {
    GPS,
    WIFI,
    NETWORK,
    CELLID,
    GSM;
}
