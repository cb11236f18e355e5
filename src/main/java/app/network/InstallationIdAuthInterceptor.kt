/*
 * Sends each request with an Authorization Bearer header that holds the installation id when one
 * is stored, and sends it unchanged otherwise.
 */
package app.network

import app.core.InstallationIdStore
import app.core.Restorable
import okhttp3.Interceptor
import okhttp3.Response

class InstallationIdAuthInterceptor(val installationIdProvider: Restorable) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The provider must be an InstallationIdStore; any other Restorable makes this cast throw
        // ClassCastException.
        val token = (installationIdProvider as InstallationIdStore).getInstallationId()
        val request = if (token != null) {
            chain.request().newBuilder()
                .addHeader("Authorization", "Bearer %s".format(installationIdProvider.getInstallationId()))
                .build()
        } else {
            chain.request()
        }
        return chain.proceed(request)
    }
}
