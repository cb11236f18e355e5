package app.networkstate

import android.app.Application
import android.net.ConnectivityManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

/** The login waits for a connection and retries on this stream. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkStateMonitorTest {

    @Test
    fun reportsEachChangeOfTheNetworkOnceStartingFromIdle() {
        val context = RuntimeEnvironment.getApplication()
        val monitor = NetworkStateMonitor(context.getSystemService(ConnectivityManager::class.java)!!, context)
        val events = monitor.observeNetworkState().test()
        val network = ShadowNetwork.newInstance(7)

        monitor.onLost(network)
        monitor.onLost(network)
        monitor.onUnavailable()

        events.assertValues(NetworkIdle, NetworkNotConnected(network), NetworkNotConnected(null))
    }
}
