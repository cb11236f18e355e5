package app.network

import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

/** Tells the server the app's language (as the frames' "l" field does). */
class LanguageInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().addHeader("X-App-Language", Locale.getDefault().language).build())
}
