/*
 * Picks a transition for each image result. Failed results and results served from the memory
 * cache get NoneTransition. Other successful results get CrossfadeTransition with this factory's
 * duration and flag.
 */
package transition

import coil.decode.DataSource

import imageresult.ImageResult
import imageresult.SuccessResult

class CrossfadeTransitionFactory @JvmOverloads constructor(
    private val durationMillis: Int = 100,
    private val crossfade: Boolean = false
) : TransitionFactory {

    init {
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition(request: ImageRequest, result: ImageResult): Transition {
        // The crossfade is used only for a successful result that was not served from the memory
        // cache.
        return if (result !is SuccessResult || result.dataSource == DataSource.MEMORY_CACHE) {
            NoneTransition(request, result)
        } else {
            CrossfadeTransition(request, result, durationMillis, crossfade)
        }
    }

    override fun equals(other: Any?) = this === other ||
            other is CrossfadeTransitionFactory &&
            durationMillis == other.durationMillis &&
            crossfade == other.crossfade

    /**
     * For the defaults, 31 * 100 + false.hashCode() (1237) gives 4337; equal factories give equal
     * hashes.
     */
    override fun hashCode() = 31 * durationMillis + crossfade.hashCode()
}
