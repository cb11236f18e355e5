package pl.fenlalia.gjd.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import pl.fenlalia.gjd.GJDApplication

/**
 * Whether the phone has a network connection that reaches the internet.
 */
object IOUtils {
    fun isInternetAvailable(): Boolean {
        val manager = GJDApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
