/*
 * Error callback for storing a new configuration; it logs a fixed verbose message tagged with the
 * view model.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dialogs.AppLogger

class NewOrderErrorLogger(
    private val viewModel: DashboardHealthCardViewModel
) : (throwable: Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        AppLogger.logVerbose(
            viewModel,
            "Error during store new configuration"
        )
    }

}
