package lottie.cache

import A4.a_2
import android.content.Context
import io.dotlottie.loader.DotLottieCacheStrategy
import y4.b_2
import y4.c

/**
 * The private constructor means no instance can be created outside this class.
 */
class LottieCache private constructor(val context: Context) {

    companion object {
        // default configuration with disk caching
        val defaultCache = a_2(
            DotLottieCacheStrategy.DISK,
            b_2.a,
            c()
        )
    }
}
