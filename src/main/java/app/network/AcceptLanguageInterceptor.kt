/*
 * Adds an Accept-Language header to each request, built from the device's adjusted default locale
 * list: the first locale's tag is sent bare and each later tag gets a falling q value.
 */
package app.network

import android.content.Context
import androidx.core.os.LocaleListCompat
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class AcceptLanguageInterceptor(context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        val localeList = LocaleListCompat.getAdjustedDefault()
        // Each further language gets a lower quality value, which stops at 0.
        var quality = 10
        val language = (0 until localeList.size())
            .mapNotNull { localeList.get(it) }
            .map(Locale::toLanguageTag)
            .reduce { acc, tag ->
                if (quality >= 1) {
                    quality--
                } else {
                    quality = 0
                }
                // With tags en-US, pl and de this builds "en-US,pl;q=0.9,de;q=0.8"; the eleventh
                // tag and every tag after it get q=0.0.
                acc + "," + tag + ";q=0." + quality
            }

        requestBuilder.addHeader("Accept-Language", language)

        return chain.proceed(requestBuilder.build())
    }
}
