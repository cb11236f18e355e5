/*
 * Kinds of sharing; the repository sets the alert flag only for ALERT.
 */
package pl.fenlalia.gjd.locationsharing.domain

enum class SharingType {
    LOCATION, ALERT, TRACKER
}
