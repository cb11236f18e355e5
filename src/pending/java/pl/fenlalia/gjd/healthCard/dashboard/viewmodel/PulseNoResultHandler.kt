/*
 * Parameterless callback that reduces pulse with a new SingleValueNoResult on every call.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.SingleValueNoResult

internal class PulseNoResultHandler(
    private val viewModel: DashboardHealthCardViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.reducePulse(SingleValueNoResult())
    }
}
