/*
 * Shows homeWifiListView inside a ComposeView over a fixed list of three sample networks, themed
 * from the fragment's AppCompat theme. The layout is given through the constructor. The view
 * binding and the Koin-injected ZoneLogger are both read inside onViewCreated, where the Compose
 * content is set.
 */
package pl.fenlalia.gjd.debug

import android.os.Bundle
import android.view.View
import com.google.accompanist.appcompattheme.AppCompatTheme
import org.koin.android.ext.android.inject
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.caldeTor.domain.ScannedWifiStatus
import pl.fenlalia.gjd.caldeTor.domain.SignalStrength
import pl.fenlalia.gjd.caldeTor.ui.homeWifiListView
import pl.fenlalia.gjd.analytics.logger.ZoneLogger
import pl.fenlalia.gjd.databinding.FragmentDebugTypographyBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import wifi.ScannedWifi
import wifi.ScannedWifiListItem

class DebugTypographyFragment : ConfigurableFragment(R.layout.fragment_debug_typography) {

    private val binding by FragmentViewBindingDelegate(FragmentDebugTypographyBinding::class.java, this)

    private val zoneLogger: ZoneLogger by inject()

    /**
     * There is one entry per SignalStrength, HIGH, LOW and MEDIUM, all with status NEW. The
     * trailing flag is true for the first two entries and false for the third.
     */
    private val scannedWifis = listOf(
        ScannedWifiListItem(
            ScannedWifi("mac1", "wifi HIGH", SignalStrength.HIGH, ScannedWifiStatus.NEW),
            true
        ),
        ScannedWifiListItem(
            ScannedWifi("mac2", "wifi LOW", SignalStrength.LOW, ScannedWifiStatus.NEW),
            true
        ),
        ScannedWifiListItem(
            ScannedWifi("mac3", "wifi MEDIUM", SignalStrength.MEDIUM, ScannedWifiStatus.NEW),
            false
        )
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs in onViewCreated because the binding exists only once the view does.
        // showZoneSettingFlow() is called inside the composition, so it runs again on each
        // recomposition.
        binding.composeView.setContent {
            AppCompatTheme {
                homeWifiListView(
                    scannedWifis,
                    zoneLogger.showZoneSettingFlow(),
                    { },
                    {}
                )
            }
        }
    }
}
