package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.MoveNextButtonClickedIntent
import addnewdevice.state.ParentNameInitialState
import app.core.FieldValidator
import app.dialogs.InputValidator
import app.dialogs.SingleLiveEvent
import android.text.TextUtils
import pl.fenlalia.gjd.addNewDevice.repository.AddNewDeviceRepository
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.androidutils.rxutils.asConsumer
import pl.fenlalia.androidutils.rxutils.asOnCompleteAction
import pl.fenlalia.androidutils.rxutils.asOnErrorConsumer
import pl.fenlalia.androidutils.rxutils.onCompleteStub
import pl.fenlalia.androidutils.rxutils.onErrorStub
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import app.notifications3.NetworkErrorHandler

class AddTrackerParentNameViewModel(val addNewDeviceRepository: AddNewDeviceRepository, private val fieldValidator: FieldValidator, val defaultErrorHandler: NetworkErrorHandler) : BaseViewModel<ParentNameState>(ParentNameInitialState) {
    val stateData: SingleLiveEvent<ParentNameEvent> = SingleLiveEvent()

    /**
     * Subscribing to the merge also subscribes DefaultParentNameAction, which stores the default
     * parent name at once.
     */
    fun initialize(defaultParentName: String) {
        // Both sources run independently, so the default name is saved whether or not tracker data
        // loads.
        val trackerDataFlowable = addNewDeviceRepository.getTrackerDataSingle()
                .mergeWith(DefaultParentNameAction(this, defaultParentName))
        val onNext: (TrackerData) -> Unit = {
            val model = it.trackerModel

            if (model.isNotEmpty()) {
                // An empty model posts nothing, so the view keeps its current model.
                postViewState { UpdateParentModelAction(model) }
            }
        }
        // Errors are ignored, and the completion handler never runs because the default-name
        // source never completes.
        addDisposable(trackerDataFlowable.subscribe(onNext.asConsumer(), onErrorStub.asOnErrorConsumer(), onCompleteStub.asOnCompleteAction()))
    }

    fun setDefaultParentName(defaultParentName: String) {
        addDisposable(addNewDeviceRepository.update(parentName = defaultParentName).applySchedulers().safeSubscribeSingle(
                onSuccess = {
                    postViewState { SetDefaultParentNameAction(true) }
                }))
    }

    fun processIntent(intent: MoveNextButtonClickedIntent) {
        val parentName = intent.parentName
        // Emptiness is checked first, so the length branch only ever sees non-empty names.
        if (parentName.isEmpty()) {
            postViewState { EmptyParentNameError }
        } else if (!(!TextUtils.isEmpty(parentName) && parentName.length <= 13)) {
            postViewState { TooLongParentNameError(13) }
        } else if (!InputValidator.isValidName(parentName, true)) {
            postViewState { InvalidParentNameError }
        } else {
            // Loading is shown before the request; only the error path stops it.
            postViewState { StartLoading }

            addDisposable(addNewDeviceRepository.update(parentName = intent.parentName).applySchedulers().safeSubscribeSingle(onSuccess =
            { trackerData ->
                postViewState { UpdateParentNameAction(trackerData.parentName) }

                val finishState = Finish(trackerData.parentName)
                stateData.value = finishState
            }, onError =
            {
                defaultErrorHandler.handle(it)
                postViewState { StopLoading }
            }))
        }
    }
}
