/*
 * Adds an Authorization Bearer header with the session token to each request; a null or empty
 * token leaves the request unchanged.
 */
package app.network

import settings.AppSettings
import settings.CacheWrapper
import okhttp3.Interceptor
import okhttp3.Response

class SessionAuthInterceptor(val sessionProvider: AppSettings) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The provider must be a CacheWrapper, or this cast throws.
        val token = (sessionProvider as CacheWrapper).token
        if (token.isNullOrEmpty().not()) {
            val request = chain.request().newBuilder()
                .addHeader("Authorization", "Bearer %s".format(sessionProvider.token))
                .build()
            return chain.proceed(request)
        }
        return chain.proceed(chain.request())
    }
}
