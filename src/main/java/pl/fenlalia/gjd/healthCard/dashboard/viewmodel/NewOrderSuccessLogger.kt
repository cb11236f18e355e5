/*
 * Callback that writes a verbose log entry, tagged with the view model, after a successful order
 * update.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dialogs.AppLogger

class NewOrderSuccessLogger(
    private val viewModel: DashboardHealthCardViewModel
) : () -> Unit {

    override fun invoke() {
        AppLogger.logVerbose(viewModel, "Success update new order")
    }

}
