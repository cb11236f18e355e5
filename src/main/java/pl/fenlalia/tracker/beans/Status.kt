/*
 * Declares four states, in this order: NEW, ENTERED, USED and CANCELED.
 */
package pl.fenlalia.tracker.beans

enum class Status {
    NEW,
    ENTERED,
    USED,
    CANCELED
}
