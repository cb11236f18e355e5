package pl.fenlalia.gjd.addNewDevice

/**
 * An event of AddTrackerPaymentViewModel for AddTrackerPaymentsActivity.
 */
interface AddTrackerPaymentEvent
