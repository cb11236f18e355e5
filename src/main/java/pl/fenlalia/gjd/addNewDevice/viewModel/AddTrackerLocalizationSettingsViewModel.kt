/*
 * Feeds the stored tracker data to one of two handler objects, each holding this view model: one
 * on initialize and one on the Publish intent. Each call adds a fresh subscription to the view
 * model's disposables, so calling either method again runs its handler again.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.AddTrackerLocalizationSettingsEvent
import addnewdevice.LocalizationSettingsIntent
import addnewdevice.state.Analytics
import addnewdevice.LocalizationSettingsViewState
import app.dialogs.SingleLiveEvent
import pl.fenlalia.gjd.addNewDevice.repository.AddNewDeviceRepository
import pl.fenlalia.gjd.utils.BaseViewModel

internal class AddTrackerLocalizationSettingsViewModel(private val addNewDeviceRepository: AddNewDeviceRepository) :
    BaseViewModel<Analytics>(LocalizationSettingsViewState.Initial) {

    val stateEvent: SingleLiveEvent<AddTrackerLocalizationSettingsEvent> = SingleLiveEvent()

    fun initialize() {
        addDisposable(
            addNewDeviceRepository.trackerDataSingle
                .subscribe(AddTrackerLocalizationSettingsViewModelInitialize(this))
        )
    }

    /**
     * Publish reads the tracker data again instead of reusing what initialize received, so it does
     * not depend on initialize having run first.
     */
    fun publish(intent: LocalizationSettingsIntent) {
        when (intent) {
            LocalizationSettingsIntent.Publish -> {
                addDisposable(
                    addNewDeviceRepository.trackerDataSingle
                        .subscribe(AddTrackerLocalizationSettingsViewModelPublish(this))
                )
            }
        }
    }
}
