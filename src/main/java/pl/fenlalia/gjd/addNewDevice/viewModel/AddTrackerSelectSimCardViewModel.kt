/*
 * Routes the user onward from the SIM card question. initialize sets canSelectSimCard from whether
 * the tracker model maps to a playlist id, then hands the data to
 * AddTrackerSelectSimCardViewModelInitialize. processIntent reads that flag to pick the next
 * event.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.AddTrackerSelectSimCardIntent
import addnewdevice.state.ToMeasureTutorialAction
import addnewdevice.state.SelectSimCardInitialState
import addnewdevice.state.MoveToAddTrackerEvent
import addnewdevice.state.SimCardNotSelectedEvent
import app.dialogs.SingleLiveEvent
import pl.fenlalia.gjd.addNewDevice.repository.AddNewDeviceRepository
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle

class AddTrackerSelectSimCardViewModel(private val addNewDeviceRepository: AddNewDeviceRepository) : BaseViewModel<SelectSimCardState>(SelectSimCardInitialState) {
    /**
     * Stays true until initialize succeeds, and stays true when the model is empty.
     */
    var canSelectSimCard: Boolean = true

    fun initialize() {
        addDisposable(addNewDeviceRepository.trackerDataSingle.doOnSuccess {
            if (!it.trackerModel.isEmpty()) {
                canSelectSimCard = it.trackerModel.mapToYoutubePlayListId().isNotEmpty()
            }
        }.safeSubscribeSingle(
                onSuccess = AddTrackerSelectSimCardViewModelInitialize(this),
                onError = {
                    postViewState { StopLoadingAction }
                }
        ))
    }

    fun processIntent(intent: AddTrackerSelectSimCardIntent) {
        // No SIM card gives SimCardNotSelectedEvent. With a SIM card, a model that has a playlist
        // id goes to the tutorial, and one without goes straight to adding the tracker.
        if (intent.hasTrackerSimCard) {
            if (canSelectSimCard) {
                stateData.postValue(ToMeasureTutorialAction)
            } else {
                stateData.postValue(MoveToAddTrackerEvent.INSTANCE)
            }
        } else {
            stateData.postValue(SimCardNotSelectedEvent)
        }
    }

    val stateData: SingleLiveEvent<AddTrackerSelectSimCardEvent> = SingleLiveEvent()
}
