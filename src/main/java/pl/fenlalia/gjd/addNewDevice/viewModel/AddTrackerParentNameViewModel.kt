/*
 * Runs the parent name step. initialize merges the stored tracker data with
 * DefaultParentNameAction. Subscribing to that action stores the default name through
 * setDefaultParentName, and the action never emits, so the merged stream only delivers the tracker
 * data. processIntent checks the typed name and saves it. Once the save succeeds, it sends
 * NavigateNext through stateData, which carries one-shot navigation apart from the view state.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.MoveNextButtonClickedIntent
import app.core.AppConstants
import app.dialogs.InputValidator
import app.dialogs.SingleLiveEvent
import android.text.TextUtils
import pl.fenlalia.gjd.addNewDevice.repository.AddNewDeviceRepository
import pl.fenlalia.gjd.addNewDevice.domain.AddNewTrackerData
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.utils.applySchedulers
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import app.notifications3.NetworkErrorHandler

class AddTrackerParentNameViewModel(val addNewDeviceRepository: AddNewDeviceRepository, private val fieldValidator: AppConstants, val defaultErrorHandler: NetworkErrorHandler) : BaseViewModel<AddTrackerParentNameViewState>(AddTrackerParentNameViewState.ShowParentName) {
    val stateData: SingleLiveEvent<AddTrackerParentNameEvent> = SingleLiveEvent()

    fun initialize(defaultParentName: String) {
        val trackerDataFlowable = addNewDeviceRepository.trackerDataSingle
                .mergeWith(DefaultParentNameAction(this, defaultParentName))
        val onNext: (AddNewTrackerData) -> Unit = {
            val model = it.existsTrackerInfo.marketingName.orEmpty()

            if (model.isNotEmpty()) {
                postViewState { AddTrackerParentNameViewState.ShowParentName }
            }
        }
        // Errors from the tracker data are ignored, and no state is posted for them.
        addDisposable(trackerDataFlowable.subscribe({ onNext(it) }, {}))
    }

    fun setDefaultParentName(defaultParentName: String) {
        // SetHint is posted only after the default name has been stored.
        addDisposable(addNewDeviceRepository.update(parentName = defaultParentName).applySchedulers().safeSubscribeSingle(
                onSuccess = {
                    postViewState { AddTrackerParentNameViewState.SetHint }
                }))
    }

    fun processIntent(intent: MoveNextButtonClickedIntent) {
        val parentName = intent.parentName
        // The checks run in order. An empty name gives EmptyNameError, and a name over 13
        // characters gives InvalidNameError. Only a name within that length reaches
        // InputValidator, so a 14-letter name is rejected before the validator runs.
        if (parentName.isEmpty()) {
            postViewState { AddTrackerParentNameViewState.EmptyNameError }
        } else if (!(!TextUtils.isEmpty(parentName) && parentName.length <= 13)) {
            postViewState { AddTrackerParentNameViewState.InvalidNameError }
        } else if (!InputValidator.isValidName(parentName, true)) {
            postViewState { AddTrackerParentNameViewState.InvalidNameError }
        } else {
            postViewState { AddTrackerParentNameViewState.ClearError }

            // Navigation waits for the repository update. On error the handler reports it, and the
            // user stays on this step with errors cleared.
            addDisposable(addNewDeviceRepository.update(parentName = intent.parentName).applySchedulers().safeSubscribeSingle(onSuccess =
            {
                postViewState { AddTrackerParentNameViewState.ClearError }

                val finishState = AddTrackerParentNameEvent.NavigateNext
                stateData.setValue(finishState)
            }, onError =
            {
                defaultErrorHandler.handle(it)
                postViewState { AddTrackerParentNameViewState.ClearError }
            }))
        }
    }
}
