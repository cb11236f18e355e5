package app.device

import pl.fenlalia.gjd.addNewDevice.AddTrackerPaymentEvent

/**
 * The tracker payment screen to open, found by AddTrackerPaymentViewModel.
 */
interface MeasurementDetailsViewState : AddTrackerPaymentEvent
