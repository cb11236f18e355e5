/*
 * Sets the saturation state to SecondNoResult from two kinds of callback: a RawEvent passes true,
 * and the call with no argument uses SecondNoResult's default.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.SecondNoResult
import parcel.RawEvent

class SaturationNoResultHandler(private val viewModel: DashboardHealthCardViewModel) : (RawEvent) -> Unit, () -> Unit {
    override fun invoke(it: RawEvent) {
        viewModel.reduceSaturation(SecondNoResult(true))
    }

    override fun invoke() {
        viewModel.reduceSaturation(SecondNoResult())
    }
}
