/*
 * Marks one of two directions, IN or OUT, and has no behavior beyond these constants.
 */
package pl.fenlalia.tracker.beans

enum class Direction {
    IN, OUT;
}
