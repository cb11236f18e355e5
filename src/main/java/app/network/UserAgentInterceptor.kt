package app.network

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

/** Names the app and the system in the User-Agent header. */
class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("User-Agent", "GJD/7.28.9 (Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL})")
                .build()
        )
}
