/*
 * Adapts a selection callback to the view model: the list of selected items it receives is wrapped
 * in a WifiListItemSelectionChangedIntent and passed to handleIntent.
 */
package pl.fenlalia.gjd.caldeTor.ui

import app.wifi.mvi.WifiListItemSelectionChangedIntent
import pl.fenlalia.gjd.caldeTor.viewModel.HomeWifiScanningViewModel
import wifi.ScannedWifiListItem

internal class HomeWifiWidgetSelectionLambda(val viewModel: HomeWifiScanningViewModel) :
    (List<ScannedWifiListItem>) -> Unit {
    override fun invoke(selectedItems: List<ScannedWifiListItem>) {
        return viewModel.handleIntent(WifiListItemSelectionChangedIntent(selectedItems))
    }
}
