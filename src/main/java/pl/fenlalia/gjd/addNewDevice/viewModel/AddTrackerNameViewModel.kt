/*
 * Runs the naming step of adding a tracker. initial loads the stored tracker data.
 * AcceptTrackerName validates the typed name and saves it as the nickname through the repository.
 * SetTrackerActiveEvent can update the locally held tracker's status and picks the next screen
 * from the device description. AcceptTrackerName returns early when currentAddNewTrackerData is
 * not yet set. SetTrackerActiveEvent reads currentGpsTracker without such a check, so that field
 * must be assigned before this intent arrives.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.AcceptTrackerName
import addnewdevice.state.Clearable
import addnewdevice.state.ScreenViewState
import app.dialogs.InputValidator
import app.dialogs.SingleLiveEvent
import app.core.AppConstants
import device.DeviceDescriptionProvider
import localizable.LocalizableProvider
import app.notifications3.NetworkErrorHandler
import io.reactivex.rxkotlin.subscribeBy
import pl.fenlalia.androidutils.enums.DeviceType
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.addNewDevice.domain.AddNewTrackerData
import pl.fenlalia.gjd.addNewDevice.repository.AddNewDeviceRepository
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.enums.TrackerFunction
import pl.fenlalia.gjd.utils.BaseViewModel

internal class AddTrackerNameViewModel(
    private val fieldValidator: AppConstants,
    private val localizableProvider: LocalizableProvider,
    val defaultErrorHandler: NetworkErrorHandler,
    private val addNewDeviceRepository: AddNewDeviceRepository,
    private val deviceDescriptionProvider: DeviceDescriptionProvider,
) : BaseViewModel<Clearable>(IdleViewState) {

    /**
     * Holds the tracker data whose suggested name a typed name is compared against. It is checked
     * with isInitialized before use.
     */
    internal lateinit var currentAddNewTrackerData: AddNewTrackerData
    /**
     * Holds the tracker whose id and device model drive the activation and navigation branch. It
     * is not checked before use.
     */
    internal lateinit var currentGpsTracker: GpsTracker

    /**
     * Carries the navigation event chosen after SetTrackerActiveEvent.
     */
    val saveResult: SingleLiveEvent<Any> = SingleLiveEvent()

    fun initial() {
        // A failed load goes to the error handler and leaves the tracker data unassigned, so name
        // intents are then ignored.
        addDisposable(addNewDeviceRepository.trackerDataSingle.subscribeBy(onError = { defaultErrorHandler.handleErrorWithoutMessage(it) }, onSuccess = AddTrackerNameViewModelInitial(this)))
    }

    fun processIntent(intent: ScreenViewState) {
        when (intent) {
            is AcceptTrackerName -> {
                // Without loaded data there is no suggested name to compare against, so the intent
                // is dropped without any state change.
                if (!this::currentAddNewTrackerData.isInitialized) return
                val suggestedName = currentAddNewTrackerData.existsTrackerInfo.suggestedName

                // A name other than the suggested one has to be non-empty and valid
                if (intent.newName != suggestedName) {
                    // Example: with suggestion "Rex", typing "Rex" skips both checks and saves
                    // directly, while typing "" shows ShowNameError. If the suggestion is itself
                    // empty, an empty entry matches it and is saved.
                    if (intent.newName.isEmpty()) {
                        setViewState { ShowNameError }
                        return
                    }
                    // Either validator rejecting the name leads to the same ShowNameError state,
                    // so the screen cannot tell which rule failed.
                    if (!InputValidator.isValidShortText(intent.newName) || !InputValidator.isValidName(
                            intent.newName,
                            true
                        )
                    ) {
                        setViewState { ShowNameError }
                        return
                    }
                }

                // Only the nickname is passed to update. Success and failure go to handler objects
                // that hold this view model.
                addDisposable(
                    subscribeAndObserveSingle(addNewDeviceRepository.update(nickname = intent.newName))
                        .safeSubscribeSingle(
                            onError = AddTrackerNameViewModelSaveNewTrackerNameError(
                                this
                            ),
                            onSuccess = AddTrackerNameViewModelSaveNewTrackerName(
                                this
                            )
                        )
                )
            }
            is SetTrackerActiveEvent -> {
                // When active, the locally held tracker with the same id gets trackerStatus 1. If
                // no tracker with that id is found, the safe call does nothing and navigation
                // still happens.
                if (intent.active)
                    localizableProvider.findGpsTrackerById(currentGpsTracker.id)
                        ?.trackerStatus = 1

                // Order matters: a PET device goes to the alternate screen even if it has
                // HAS_SCREEN. Only non-pet models with HAS_SCREEN get NavigateToNextScreenEvent,
                // and every other model falls back to the alternate screen.
                when {
                    deviceDescriptionProvider.describe(currentGpsTracker.deviceModel).deviceType == DeviceType.PET -> {
                        saveResult.postValue(NavigateToAlternateScreenEvent)
                    }
                    deviceDescriptionProvider.describe(currentGpsTracker.deviceModel).trackerFunctions.contains(
                        TrackerFunction.HAS_SCREEN
                    ) -> {
                        saveResult.postValue(NavigateToNextScreenEvent)
                    }
                    else -> {
                        saveResult.postValue(NavigateToAlternateScreenEvent)
                    }
                }
            }
        }

    }
}
