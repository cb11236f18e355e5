/*
 * Passes loaded pulse data straight to the view model's reducePulse without inspecting it.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.PulseLoaded

internal class PulseLoadedHandler(
    private val viewModel: DashboardHealthCardViewModel
) : (PulseLoaded) -> Unit {
    override fun invoke(pulse: PulseLoaded) {
        viewModel.reducePulse(pulse)
    }
}
