/*
 * Reasons the app was woken, with UNKNOWN as the catch-all value.
 */
package pl.fenlalia.gjd.galveTro.domain

enum class AppAwakeType {
    UNKNOWN,
    USER_LAUNCH,
    APPLE_PUSH,
    BG_FETCH,
    LOCATION_AUTH,
    SIMPLE_LOCATION,
    VOIP
}
