package app.analytics

import app.core.AnalyticsTracker
import app.events.AddNewDeviceFailEvent
import app.model2.OperatorProvider
import pl.fenlalia.gjd.analytics.events.FailureReason

/**
 * Analytics of the add-device wizard; the operator it reports under comes from [operatorManager]
 * (AddNewDeviceLoggerDefinition builds it from the OperatorProvider).
 */
class AddNewDeviceLogger(val operatorManager: OperatorProvider) {

    /** An attempt that failed for [reason], with what is known of the device. */
    fun logFailure(deviceModel: Long?, marketingName: String?, simInserted: Boolean?, reason: FailureReason) =
        AnalyticsTracker.trackEvent(AddNewDeviceFailEvent(deviceModel, marketingName, simInserted, operatorManager.operator, reason))
}
