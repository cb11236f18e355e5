package app.network

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/** Notes whether the server was reached and whether it still accepts the session; the call's result is passed on unchanged. */
class ErrorInterceptor(
    private val connectionMonitor: ConnectionMonitor,
    private val syncCoordinator: SyncCoordinator
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = try {
            chain.proceed(chain.request())
        } catch (e: IOException) {
            connectionMonitor.isConnected = false
            throw e
        }
        connectionMonitor.isConnected = true
        if (response.code == 401) syncCoordinator.onUnauthorized() else if (response.isSuccessful) syncCoordinator.onAuthorized()
        return response
    }
}
