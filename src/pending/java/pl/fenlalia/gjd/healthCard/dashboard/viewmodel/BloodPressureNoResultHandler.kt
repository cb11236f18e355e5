/*
 * Takes no input and reduces blood pressure with a fresh PressureNoResult each time it is invoked.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.PressureNoResult

internal class BloodPressureNoResultHandler(
    private val viewModel: DashboardHealthCardViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.reduceBloodPressure(PressureNoResult())
    }
}
