/*
 * Callback that receives a restored widget order and hands it to the view model through
 * setViewState as a RestoreOrderStateUpdate reducer.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.WidgetItem

class RestoreOrderCallback(
    private val viewModel: DashboardHealthCardViewModel
) : (restoredOrder: List<WidgetItem>) -> Unit {

    override fun invoke(restoredOrder: List<WidgetItem>) {
        viewModel.setViewState(
            RestoreOrderStateUpdate(restoredOrder)
        )
    }

}
