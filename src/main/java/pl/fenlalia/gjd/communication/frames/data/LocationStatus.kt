/*
 * Outcome of a location request: failed, partial, done, in progress or pending, or one of six
 * rejection reasons.
 */
package pl.fenlalia.gjd.communication.frames.data

enum class LocationStatus {
    FAILED,
    HALF_DONE,
    FULLY_DONE,
    ACCEPTED_IN_PROGRESS,
    REJECTED_NO_AGREE,
    REJECTED_PARENT_WITHOUT_BR,
    REJECTED_CHILD_WITHOUT_BR,
    REJECTED_GCM_NOT_SUPPORTED,
    REJECTED_NO_LOCATION_POINTS,
    REJECTED_TEMPORARY_BLOCKADE,
    PENDING
}
