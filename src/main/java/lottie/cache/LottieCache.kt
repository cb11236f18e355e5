package lottie.cache

import android.content.Context
import io.dotlottie.loader.DotLottieCacheStrategy
import io.dotlottie.loader.models.DotLottieConfig

/**
 * Holds the context the dotLottie loaders read with.
 */
class LottieCache(val context: Context) {

    companion object {
        // default configuration with disk caching
        val defaultCache = DotLottieConfig(
            DotLottieCacheStrategy.DISK
        )
    }
}
