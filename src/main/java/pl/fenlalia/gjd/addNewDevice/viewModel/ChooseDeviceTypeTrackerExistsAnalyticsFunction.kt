/*
 * Sends an AddNewDeviceAttemptEvent to analytics for each tracker-exists response. It combines the
 * response's device type id, marketing name and SIM flag with the operator read from the chooser
 * view model's logger at the moment of the call.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import app.core.AnalyticsTracker
import app.events.AddNewDeviceAttemptEvent
import pl.fenlalia.gjd.server.communication.frames.response.TrackerExistsResponse

internal class ChooseDeviceTypeTrackerExistsAnalyticsFunction(private val viewModel: ChooseDeviceTypeViewModel) :
    (TrackerExistsResponse) -> Unit {
    override fun invoke(trackerExistsResponse: TrackerExistsResponse) {
        // Add analytics event for tracker exists attempt
        AnalyticsTracker.trackEvent(
            AddNewDeviceAttemptEvent(
                trackerExistsResponse.deviceTypeId,
                trackerExistsResponse.marketingName,
                trackerExistsResponse.isSimInDevice,
                viewModel.addNewDeviceLogger.operatorManager.operator
            )
        )
    }
}
