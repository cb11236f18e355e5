package pl.fenlalia.gjd.utils.chartHelper

/** Holds the corner shapes of the gradient bars that the measurement charts draw per entry. */
class GradientLineChartRenderer {
    companion object {
        private const val R = 1000f

        /** Corner radii for Path.addRoundRect (large radii round a bar's end fully); empty = square. */
        enum class Corners(val cornersArray: FloatArray) {
            NONE(floatArrayOf()),
            TOP(floatArrayOf(R, R, R, R, 0f, 0f, 0f, 0f)),
            BOTTOM(floatArrayOf(0f, 0f, 0f, 0f, R, R, R, R)),
            TOP_AND_BOTTOM(floatArrayOf(R, R, R, R, R, R, R, R)),
        }
    }
}
