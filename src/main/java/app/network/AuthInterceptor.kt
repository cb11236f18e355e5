package app.network

import api.ApiHostHolder
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the logged-in user's session key as a Bearer token; without a session the request goes as it is. */
class AuthInterceptor(private val apiHostHolder: ApiHostHolder) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val sessionKey = apiHostHolder.apiHost
        val request = chain.request()
        if (sessionKey.isEmpty() || request.header("Authorization") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().addHeader("Authorization", "Bearer $sessionKey").build())
    }
}
