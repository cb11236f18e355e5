package pl.fenlalia.tracker.beans

/**
 * Only namespaces this Status, which is separate from pl.fenlalia.tracker.beans.Status.
 */
class TrackerLocationOnDemandStatus {
    enum class Status {
        ACCEPTED_IN_PROGRESS, PENDING, FAILED
    }
}
