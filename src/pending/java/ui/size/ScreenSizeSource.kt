/*
 * A SizeResolver that returns a square ViewSize. Each side is the larger of the display's width
 * and height in pixels, read again on every resolve call. Equality and hash follow the context.
 */
package ui.size

import android.content.Context
import kotlin.math.max

class ScreenSizeSource(private val context: Context) : SizeResolver {
    override suspend fun resolve(): ViewSize {
        val displayMetrics = context.resources.displayMetrics
        // For example, a 1080x2340 display gives 2340 pixels for both sides, so rotating the
        // device does not change the result.
        val dimension = PixelDimension(
            max(
                displayMetrics.widthPixels,
                displayMetrics.heightPixels
            )
        )
        return ViewSize(dimension, dimension)
    }

    override fun equals(other: Any?): Boolean {
        return (this === other) ||
            (other is ScreenSizeSource && context == other.context)
    }

    override fun hashCode() = context.hashCode()
}
