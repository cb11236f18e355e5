/*
 * Enumerates four kinds of network connection, with OTHER and UNKNOWN kept distinct.
 */
package pl.fenlalia.gjd.networkstate

enum class NetworkType {
    WIFI, CELLULAR, OTHER, UNKNOWN
}
