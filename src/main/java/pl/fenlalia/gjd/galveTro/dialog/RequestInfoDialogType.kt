/*
 * Kinds of request-info dialog, covering location permissions and battery optimizations.
 */
package pl.fenlalia.gjd.galveTro.dialog

enum class RequestInfoDialogType {
    ACCESS_FINE_LOCATION_TYPE,
    ACCESS_REJECTED_FINE_LOCATION_TYPE,
    BATTERY_OPTIMIZATIONS_TYPE,

    ACCESS_BACKGROUND_LOCATION_TYPE
}
