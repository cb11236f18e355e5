/*
 * Re-invokes HomeWifiWidget with the captured view model and event recorder. It sets bit 0x1 on
 * the stored change flags and ignores the changed argument it receives.
 */
package pl.fenlalia.gjd.caldeTor.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import pl.fenlalia.gjd.caldeTor.viewModel.HomeWifiScanningViewModel
import app.analytics.ZoneEventRecorder

internal class HomeWifiWidgetLambda(
    val viewModel: HomeWifiScanningViewModel,
    val presenter: ZoneEventRecorder,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        return HomeWifiWidget(viewModel, presenter, composer, updateChangedFlags(changedFlags or 0x1))
    }
}
