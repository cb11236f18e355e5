/*
 * Wraps a result's drawable in a TransitionDrawable that fades in from nothing. It sends the
 * result to the request target's success or error callback, depending on the result type. The
 * drawable's duration and scale come from the constructor and the result options.
 */
package transition

import drawable.TransitionDrawable

import imageresult.ImageResult
import imageresult.SuccessResult

class CrossfadeTransition @JvmOverloads constructor(
    private val request: ImageRequest,
    private val result: ImageResult,
    private val durationMillis: Int = 100,
    private val crossfade: Boolean = false
) : Transition {

    init {
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        val drawable = result.drawable
        val isPlaceholderCached =
            result is SuccessResult && result.isPlaceholderCached
        val defaultScale = result.options.scale

        val crossfadeDrawable = TransitionDrawable(
            start = null,
            end = drawable,
            defaultScale = defaultScale,
            durationMillis = durationMillis,
            fadeStart = !isPlaceholderCached,
            preciseScale = crossfade
        )
        // A missing target means nothing is delivered.
        if (result is SuccessResult) {
            request.target?.onSuccess(crossfadeDrawable)
        } else {
            request.target?.onError(crossfadeDrawable)
        }
    }
}
