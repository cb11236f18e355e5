/*
 * Registers Koin singletons for connectivity: the system ConnectivityManager, a
 * NetworkStateMonitor built on it, and a WifiManagerHolder.
 */
package pl.fenlalia.gjd.networkstate.di

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import app.networkstate.NetworkStateMonitor
import org.koin.dsl.module
import app.di5.WifiManagerHolder

val networkStateModule = module {
    // The cast throws if the system service comes back null.
    single<ConnectivityManager> { get<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
    // The monitor gets the same single ConnectivityManager instance registered above.
    single<NetworkStateMonitor> { NetworkStateMonitor(get<ConnectivityManager>(), get<Application>()) }
    single<WifiManagerHolder> { WifiManagerHolder(get<WifiManager>()) }
}
