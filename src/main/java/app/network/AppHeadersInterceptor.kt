/*
 * Adds a fixed set of X- headers to every request, naming the app build, package, service type,
 * client platform and device, then passes it down the chain.
 */
package app.network

import android.content.Context
import app.model2.DeviceInfo
import app.model2.SessionStore
import okhttp3.Interceptor
import okhttp3.Response

class AppHeadersInterceptor(
    val context: Context,
    val serviceTypeProvider: SessionStore,
    val deviceInfoProvider: DeviceInfo
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Service type and device info are read from their providers on every request, so a change
        // there shows on the next call.
        val request = chain.request()
            .newBuilder()
            .addHeader("X-App-Version", "7.28.9")
            .addHeader("X-App-Package", context.packageName)
            .addHeader("X-App-Service", serviceTypeProvider.serviceType.codeName)
            .addHeader("X-App-Client", "ANDROID")
            .addHeader("X-Device-Info", deviceInfoProvider.info)
            .addHeader("X-Package-Name-Suffix", "")
            .build()
        return chain.proceed(request)
    }

}
