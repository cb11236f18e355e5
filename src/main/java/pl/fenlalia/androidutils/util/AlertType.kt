/*
 * Four alert kinds as a plain enum with no fields or behavior.
 */
package pl.fenlalia.androidutils.util

enum class AlertType {
    OK,
    SOS,
    NEED,
    TRACKER_SOS,
}
