/*
 * Four corner positions, named by start and end rather than left and right.
 */
package pl.fenlalia.androidutils.util

enum class Corner {
    TOP_START,
    TOP_END,
    BOTTOM_START,
    BOTTOM_END,
}
