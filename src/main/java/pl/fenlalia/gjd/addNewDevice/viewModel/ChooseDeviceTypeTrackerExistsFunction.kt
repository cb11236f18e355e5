/*
 * Handles a tracker-exists lookup result for the device type chooser. The response fields are
 * copied into an ExistsTrackerInfo. For a tracker not yet on the account, that info is saved in
 * the background through the repository, and the next state depends on whether a number must be
 * typed or a default number exists. A tracker already on the account posts
 * TrackerAlreadyExistsEvent with the info and logs a TRACKER_ALREADY_EXISTS failure.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.NeedManualMsisdnState
import addnewdevice.NoSuggestedNameState
import addnewdevice.SuggestedNameState
import addnewdevice.state.TrackerAlreadyExistsEvent
import common.DeviceInfoSaveCallable
import io.reactivex.Completable
import pl.fenlalia.gjd.addNewDevice.domain.ExistsTrackerInfo
import pl.fenlalia.gjd.analytics.events.FailureReason
import pl.fenlalia.androidutils.rxutils.safeSubscribeCompletable
import pl.fenlalia.gjd.server.communication.frames.response.TrackerExistsResponse

internal class ChooseDeviceTypeTrackerExistsFunction(
    private val viewModel: ChooseDeviceTypeViewModel,
    private val note: String
) :
    (TrackerExistsResponse) -> Unit {
    override fun invoke(trackerExistsResponse: TrackerExistsResponse) {
        val info = ExistsTrackerInfo(
            trackerExistsResponse.isAddedToAccount,
            trackerExistsResponse.deviceTypeId,
            trackerExistsResponse.deviceColor,
            trackerExistsResponse.defaultName,
            trackerExistsResponse.isOperatorDevice,
            trackerExistsResponse.defaultMsisdn,
            trackerExistsResponse.marketingName,
            trackerExistsResponse.isSimInDevice
        )

        if (!trackerExistsResponse.isAddedToAccount) {
            // Only the exists info and the note given at construction are supplied. Name, zone,
            // items, label and description are all null.
            val save = DeviceInfoSaveCallable(
                trackerInfo = info, name = null, zoneId = null, items = null, label = null, description = null,
                repository = viewModel.addNewDeviceRepository,
                note = note
            )

            // The save is wrapped in a Completable whose completion is not awaited, so the state
            // below is posted right away, possibly before the save ends.
            viewModel.addDisposable(
                viewModel.subscribeAndObserveCompletable(Completable.fromCallable(save)).safeSubscribeCompletable()
            )

            val defaultMsisdn = trackerExistsResponse.defaultMsisdn

            // Order matters: manualMsisdnRequired is checked first and wins even when a default
            // number exists. Otherwise a null or "" defaultMsisdn gives NoSuggestedNameState, and
            // a non-empty one gives SuggestedNameState.
            if (info.manualMsisdnRequired) {
                viewModel.stateData.postValue(NeedManualMsisdnState)
            } else if (defaultMsisdn.isNullOrEmpty()) {
                viewModel.stateData.postValue(NoSuggestedNameState)
            } else {
                viewModel.stateData.postValue(SuggestedNameState)
            }
        } else {
            viewModel.stateData.postValue(TrackerAlreadyExistsEvent(info))
            viewModel.addNewDeviceLogger.logFailure(
                info.deviceModel,
                info.marketingName,
                info.simInserted,
                FailureReason.TRACKER_ALREADY_EXISTS
            )
        }
    }
}
