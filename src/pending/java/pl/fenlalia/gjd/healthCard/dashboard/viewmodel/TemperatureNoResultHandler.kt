package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.ThirdNoResult
import parcel.RawTemperatureEvent

class TemperatureNoResultHandler(private val viewModel: DashboardHealthCardViewModel) : (RawTemperatureEvent) -> Unit {
    override fun invoke(it: RawTemperatureEvent) {
        // Any matching raw event shows no-result with flag true; its content is ignored.
        viewModel.reduceTemperature(ThirdNoResult(true))
    }
}
