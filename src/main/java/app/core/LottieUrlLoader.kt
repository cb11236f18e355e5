/*
 * Loads a dotLottie animation from a URL into a Lottie view and hands the result to
 * DotLottieUrlCallback for playback or logging.
 */
package app.core

import android.content.Context
import com.airbnb.lottie.LottieAnimationView
import lottie.cache.LottieCache

class LottieUrlLoader(context: Context) {

    init {
        // Init blocks and property initializers run in declaration order, so the default cache
        // manager is set up before lottieLoader is created.
        LottieCache.defaultCache.cacheManager.initialize(context)
    }

    val lottieLoader = LottieCache(context = context)

    fun loadUrlAnimation(lottieView: LottieAnimationView, url: String) {
        io.dotlottie.loader.loaders.UrlLoader(lottieLoader.context, url).load(DotLottieUrlCallback(lottieView))
    }
}
