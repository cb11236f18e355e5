/*
 * Pairs an optional network Request with an optional cached response; the private constructor
 * allows creation only from within the class or its companion.
 */
package app.network2

import coil.network.CacheResponse
import okhttp3.Request

class CacheStrategy private constructor(
    val networkRequest: Request?,
    val cacheResponse: CacheResponse?
) {

    companion object
}
