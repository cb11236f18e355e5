/*
 * On each in-progress event, reduces both the pulse and the blood pressure widgets to their
 * no-result states, each built with true. The event's contents are not read.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.PressureNoResult
import app.dashboard.healthcard.SingleValueNoResult
import parcel.InProgressSseEvent

internal class DashboardHealthCardViewModelInitializeZendaRaEvent6(private val viewModel: DashboardHealthCardViewModel) :
  Function1<InProgressSseEvent, Unit> {
  override fun invoke(inProgressSseEvent: InProgressSseEvent) {
    viewModel.reducePulse(SingleValueNoResult(true))
    viewModel.reduceBloodPressure(PressureNoResult(true))
  }
}
