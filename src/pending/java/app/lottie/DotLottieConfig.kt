/*
 * Groups an optional cache strategy, cache manager and converter for dotLottie loading; each
 * defaults to null.
 */
package app.lottie

import io.dotlottie.loader.DotLottieCacheStrategy
import lottie.cache.CacheManager
import lottie.cache.Converter

data class DotLottieConfig(
    val cacheStrategy: DotLottieCacheStrategy? = null,
    val cacheManager: CacheManager? = null,
    val converter: Converter? = null,
)
