package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the login's HTTP session key with each request of the parental driver's clients.
 */
class SessionIdInterceptor(private val session: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $session").build())
}
