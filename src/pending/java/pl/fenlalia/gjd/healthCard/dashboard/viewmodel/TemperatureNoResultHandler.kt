/*
 * Sets the temperature state to ThirdNoResult from two kinds of callback: a RawTemperatureEvent
 * passes true, and the call with no argument uses ThirdNoResult's default.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.ThirdNoResult
import parcel.RawTemperatureEvent

class TemperatureNoResultHandler(private val viewModel: DashboardHealthCardViewModel) : (RawTemperatureEvent) -> Unit, () -> Unit {
    override fun invoke(it: RawTemperatureEvent) {
        viewModel.reduceTemperature(ThirdNoResult(true))
    }

    override fun invoke() {
        viewModel.reduceTemperature(ThirdNoResult())
    }
}
