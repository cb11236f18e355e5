/*
 * Enumerates the parental control statuses, from active and configured to protection off.
 */
package pl.fenlalia.gjd.parentalControl.domain

enum class Status {
    ACTIVE_AND_CONFIGURED,
    NOT_ACTIVE,
    NOT_CONFIGURED,
    OTHER_OWNER,
    NO_DATA,
    PROTECTION_OFF
}
