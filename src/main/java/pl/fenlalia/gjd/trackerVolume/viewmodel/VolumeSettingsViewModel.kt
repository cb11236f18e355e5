/*
 * Loads one tracker's volume into the screen state and sends volume changes back to the
 * repository. initialize must run first. It finds the tracker through the localizable provider,
 * stores it in gpsTracker and starts the fetch. The result handler and setVolumeSettings both read
 * that field. Each Rx subscription is handed to addDisposable.
 */
package pl.fenlalia.gjd.trackerVolume.viewmodel

import access.allowsThirdAccess
import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.rxutils.safeSubscribeCompletable
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.BaseViewModel
import device.DeviceDescriptionProvider
import localizable.LocalizableProvider
import repository.VolumeSettingsRepository
import app.volume.CurrentVolumeSettingsViewState
import app.volume.SetVolumeIntent
import app.volume.VolumeSettingsViewState

class VolumeSettingsViewModel(
    private val localizableProvider: LocalizableProvider,
    private val deviceDescriptionProvider: DeviceDescriptionProvider,
    private val volumeSettingsRepository: VolumeSettingsRepository,
    private val defaultErrorHandler: NetworkErrorHandler
) : BaseViewModel<VolumeSettingsViewState>(
    VolumeSettingsViewState()
) {
    /**
     * Assigned only in initialize. processVolumeSettings and setVolumeSettings depend on it.
     */
    lateinit var gpsTracker: GpsTracker

    fun initialize(trackerIdHolder: TrackerIdHolder) {
        val trackerId = trackerIdHolder.trackerId
        // The cast throws ClassCastException if the injected provider is not a
        // LocalizableDataHolder.
        gpsTracker = (localizableProvider as LocalizableDataHolder).getGpsTrackerById(trackerId)

        // If the fetch fails, the error goes to the default handler and a state is posted that
        // only wraps screenViewState, with no volume data. If it succeeds, processVolumeSettings
        // builds the full state.
        addDisposable(
            volumeSettingsRepository.getVolume(gpsTracker.serverId)
                .safeSubscribeSingle(
                    onError = { error ->
                        defaultErrorHandler.handle(error)
                        postViewState { VolumeSettingsViewState(screenViewState) }
                    },
                    onSuccess = ::processVolumeSettings
                )
        )
    }

    /**
     * The volume levels come from the tracker's device description. Edit rights come from
     * functionAccess?.volumeSettings, so a null functionAccess passes null to allowsThirdAccess.
     */
    private fun processVolumeSettings(volume: Int) {
        setViewState {
            VolumeSettingsViewState(
                CurrentVolumeSettingsViewState(
                    gpsTracker = gpsTracker,
                    volumeValue = volume,
                    volumeLevels = gpsTracker.getDeviceDescription(deviceDescriptionProvider).volumeLevels,
                    hasAccessToEdit = gpsTracker.functionAccess?.volumeSettings.allowsThirdAccess()
                )
            )
        }
    }

    /**
     * A successful save also sets no new state. The shown state stays as it was until initialize
     * fetches the volume again.
     */
    fun setVolumeSettings(intent: SetVolumeIntent) {
        // Reading the tracker fails when initialize() has not run yet
        // Failures are only passed to the default handler; the view state is left unchanged.
        addDisposable(
            volumeSettingsRepository.setVolume(gpsTracker.serverId, intent.volume)
                .safeSubscribeCompletable(
                    onError = { error ->
                        defaultErrorHandler.handle(error)
                    }
                )
        )
    }

}
