/*
 * View model holding a HealthCardRepository and a default NetworkErrorHandler; it starts from a
 * fresh MeasurementResultsSharingScreenViewState and exposes PressureDialogEvent values through
 * events.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.dialogs.SingleLiveEvent
import app.notifications3.NetworkErrorHandler
import pl.fenlalia.gjd.healthCard.dashboard.repository.HealthCardRepository
import pl.fenlalia.gjd.utils.BaseViewModel

class HealthCardViewModel(val healthCardRepository: HealthCardRepository, val defaultErrorHandler: NetworkErrorHandler) : BaseViewModel<MeasurementResultsSharingScreenViewState>(MeasurementResultsSharingScreenViewState()) {
    val events = SingleLiveEvent<PressureDialogEvent>()
}
