/*
 * Draws the content of one scanned-network row: the SSID on the left, taking the spare width, and
 * a signal icon on the right, inside a padded, vertically centered row. When the change flags show
 * nothing to redraw and the composer allows skipping, it reuses the earlier output. While tracing
 * is active, the drawing is bracketed by trace start and end events.
 */
package pl.fenlalia.gjd.caldeTor.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import pl.fenlalia.gjd.caldeTor.domain.SignalStrength
import app.views.Dimens
import wifi.ScannedWifiListItem

internal class HomeWifiListItemContent(val item: ScannedWifiListItem) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // 0xb masks the flag bits checked here. Only a masked value of exactly 2, with skipping
        // enabled, reuses the previous output: changed=2 skips, while changed=3 draws.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-13552909, changed, -1, "pl.fenlalia.gjd.caldeTor.ui.HomeWifiListItem.<anonymous> (HomeWifiWidget.kt:152)")
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.spacing),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 gives the SSID only the width left after the spacer and icon are
                // measured, so a long name cannot push the icon out of the row.
                Text(item.networkItem.ssid, modifier = Modifier.weight(1.0f))
                Spacer(Modifier.width(Dimens.spacing))
                // Icon that matches the signal strength of the scanned network
                val iconRes = when (item.networkItem.signalStrength) {
                    SignalStrength.NONE -> 2131231535
                    SignalStrength.LOW -> 2131231533
                    SignalStrength.MEDIUM -> 2131231534
                    SignalStrength.HIGH -> 2131231532
                }
                // A null content description keeps the icon out of accessibility announcements.
                Image(painterResource(iconRes), contentDescription = null)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
