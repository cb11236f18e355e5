package pl.fenlalia.gjd.utils

/**
 * Kind of wake lock to hold.
 */
enum class WakeLockState {
    /**
     * Declaration order fixes each constant's ordinal; reordering changes ordinal and compareTo
     * results.
     */
    FULL,

    PARTIAL
}
