/*
 * Defines three marker sizes, each with a scale factor from 1.0 to 1.4.
 */
package pl.fenlalia.gjd.utils.map

enum class PetMarkerSize(val sizeFactor: Float) {

        SMALL_MARKER_FACTOR(1.0f), MEDIUM_MARKER_FACTOR(1.2f), LARGE_MARKER_FACTOR(
            1.4f
        )

}
