/*
 * Holds the state of one tracker's localization settings screen and turns view intents into new
 * widget states or one-shot events. loadTrackerSettings must run first: it finds the tracker, its
 * device description and indoor support, then loads the stored intervals asynchronously and
 * derives the enabled flags from them. handleIntent replaces single widget states through four
 * private builders, which read those intervals, the device description and, for indoor, the
 * current zones. Saving goes through the same repository and is reported on eventData, while load
 * failures become error states.
 */
package pl.fenlalia.gjd.localizationSettings.viewmodel

import device.DeviceDescriptionProvider
import localizable.LocalizableProvider
import holders.ZonesProvider
import app.notifications3.NetworkErrorHandler
import io.reactivex.rxkotlin.subscribeBy
import app.dialogs.SingleLiveEvent
import app.location.ForceSaveCurrentDataEvent
import app.location.ForceSaveCurrentDataIntent
import app.location.TrackerLocalizationSettingsIntent
import app.location.LocalizationIntervalDataLoadingFailedError
import app.location.LocalizationSettingsSavedEvent
import app.location.LocalizationSettingsScreenViewState
import app.location.LocationIndoorRepeatabilityChangedIntent
import app.location.LocationIndoorSwitchStateChangedIntent
import app.location.LocationOutdoorRepeatabilityChangedIntent
import app.location.LocationOutdoorSwitchStateChangedIntent
import app.location.LocationSettingsRepeatabilityChangedIntent
import app.location.LocationSettingsSwitchStateChangedIntent
import app.location.LocationTimePeriodStateChangedIntent
import app.location.RefreshScreenViewStatesIntent
import app.location.SaveLocationIntervalIntent
import app.location.TrackerLocalizationInitError
import app.localization2.DefaultLocationSettingsViewState
import app.localization2.DefaultLocationTimePeriodWidgetViewState
import localizationstate.LocalizationOnViewState
import app.localization2.LocalizationViewState
import app.localization2.LocationPeriodState
import localizationstate.LocalizationOffViewState
import app.localization2.SetLocalizationWidgetActiveViewState
import app.localization2.ShowLocationTimePeriodWidgetViewState
import location.LocationIntervalsHolder
import pl.fenlalia.androidutils.rxutils.safeSubscribe
import pl.fenlalia.tracker.beans.DeviceDescription
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.enums.TrackerFunction
import pl.fenlalia.gjd.utils.BaseViewModel
import app.screenconfig.LocationIntervalsModel

class TrackerLocalizationSettingsViewModel(
    private val localizableProvider: LocalizableProvider,
    private val deviceDescriptionProvider: DeviceDescriptionProvider,
    private val localizationSettingsRepository: LocationIntervalsHolder,
    private val defaultErrorHandler: NetworkErrorHandler,
    private val zonesProvider: ZonesProvider,
) : BaseViewModel<LocalizationSettingsScreenViewState>(LocalizationSettingsScreenViewState()) {

    /**
     * Set once per load from the tracker's indoor interval function and picks the layout: when
     * true the general widget stays default and the indoor and outdoor widgets are used, when
     * false the reverse.
     */
    private var indoorSupported = false
    /**
     * Only a successful load writes this and outdoorEnabled, so switch intents never change them
     * and a refresh brings back the loaded values.
     */
    private var indoorEnabled = false
    private var outdoorEnabled = false
    /**
     * Assigned only when the tracker is found; the save, force-save and repeatability branches of
     * handleIntent read these, so they depend on that lookup having succeeded.
     */
    private lateinit var gpsTracker: GpsTracker
    private lateinit var deviceDescription: DeviceDescription

    /**
     * Set only by a successful interval load. Refresh and the indoor or outdoor switch turned on
     * read it, so they throw UninitializedPropertyAccessException if they run before that load
     * succeeds.
     */
    private lateinit var locationIntervalData: LocationIntervalsModel
    /**
     * Carries one-shot events to the view, the saved event and the force-save event, and is filled
     * with postValue.
     */
    val eventData = SingleLiveEvent<Any>()

    /**
     * If no tracker matches the id, TrackerLocalizationInitError is posted and no field is set;
     * otherwise the interval request starts and its failure posts
     * LocalizationIntervalDataLoadingFailedError.
     */
    fun loadTrackerSettings(trackerIdHolder: TrackerIdHolder) = with(trackerIdHolder) {
        localizableProvider.findGpsTrackerById(trackerId)?.let { tracker ->
            gpsTracker = tracker
            deviceDescription = deviceDescriptionProvider.describe(tracker.deviceModel)
            // Computed before the intervals arrive so the state builders already know which branch
            // to take.
            indoorSupported = gpsTracker.supportsFunction(TrackerFunction.LOCALIZATION_INTERVAL_INDOOR)

            addDisposable(
                localizationSettingsRepository.getLocationIntervals(gpsTracker.serverId)
                    .subscribeAndObserveSingle()
                    .subscribeBy(
                        onError = {
                            postErrorState(LocalizationIntervalDataLoadingFailedError.INSTANCE)
                        },
                        onSuccess = {
                            locationIntervalData = it
                            indoorEnabled = (it.enable && (it.locationIntervalIndoor ?: 0) != 0)
                            outdoorEnabled = (it.enable && it.locationInterval != 0)
                            setViewState {
                                // Example: enable true, locationInterval 60,
                                // locationIntervalIndoor null gives indoorEnabled false, since
                                // null counts as 0, and outdoorEnabled true; on an indoor-capable
                                // tracker the outdoor widget goes active at 60 and the time period
                                // widget shows the stored cycle bounds.
                                copy(
                                    locationSettingsViewState = locationSettingsState(outdoorEnabled),
                                    locationIndoorSettingsViewState = indoorSettingsState(indoorEnabled),
                                    locationOutdoorSettingsViewState = outdoorSettingsState(outdoorEnabled),
                                    locationTimePeriodWidgetViewState = timePeriodState(locationIntervalData.enable)
                                )
                            }
                        }
                    )

            )
        } ?: postErrorState(TrackerLocalizationInitError.INSTANCE)
    }

    /**
     * Each branch changes only view state or posts an event; only SaveLocationIntervalIntent
     * writes settings, and it uses the values carried by the intent rather than this class's
     * flags.
     */
    fun handleIntent(intent: TrackerLocalizationSettingsIntent) {
        when (intent) {
            // Rebuilds all four widgets from the load-time flags, dropping any switch changes made
            // since.
            RefreshScreenViewStatesIntent.INSTANCE -> setViewState {
                copy(
                    locationSettingsViewState = locationSettingsState(outdoorEnabled),
                    locationIndoorSettingsViewState = indoorSettingsState(indoorEnabled),
                    locationOutdoorSettingsViewState = outdoorSettingsState(outdoorEnabled),
                    locationTimePeriodWidgetViewState = timePeriodState(locationIntervalData.enable)
                )
            }
            is LocationSettingsSwitchStateChangedIntent -> setViewState {
                // The general switch shows or hides the time period widget together with itself.
                copy(
                    locationSettingsViewState = locationSettingsState(intent.isEnabled),
                    locationTimePeriodWidgetViewState = timePeriodState(intent.isEnabled)
                )
            }
            is LocationIndoorSwitchStateChangedIntent -> setViewState {
                // The argument decides between the active widget with the stored indoor interval
                // and the plain on state, unless there is no Wi-Fi zone or no indoor support.
                copy(
                    locationIndoorSettingsViewState = indoorSettingsState(intent.isEnabled)
                )
            }
            is LocationOutdoorSwitchStateChangedIntent -> setViewState {
                copy(
                    locationOutdoorSettingsViewState = outdoorSettingsState(intent.isEnabled)
                )
            }
            is LocationTimePeriodStateChangedIntent -> setViewState {
                // Goes through timePeriodState, so before a successful load the default widget
                // appears even when shouldShow is true.
                copy(locationTimePeriodWidgetViewState = timePeriodState(intent.shouldShow))
            }
            is LocationSettingsRepeatabilityChangedIntent -> setViewState {
                // Marks the widget active with the interval the user picked, offered from the
                // device's general interval list.
                copy(
                    locationSettingsViewState = SetLocalizationWidgetActiveViewState(
                        intent.interval,
                        deviceDescription.localizationIntervals
                    )
                )
            }
            is LocationIndoorRepeatabilityChangedIntent -> setViewState {
                // Indoor is the only widget offered the device's indoor interval list.
                copy(
                    locationIndoorSettingsViewState = SetLocalizationWidgetActiveViewState(
                        intent.interval,
                        deviceDescription.localizationIndoorIntervals
                    )
                )
            }
            is LocationOutdoorRepeatabilityChangedIntent -> setViewState {
                // Outdoor shares the general interval list with the general widget.
                copy(
                    locationOutdoorSettingsViewState = SetLocalizationWidgetActiveViewState(
                        intent.interval,
                        deviceDescription.localizationIntervals
                    )
                )
            }

            is SaveLocationIntervalIntent -> {
                // Errors go to the shared network error handler; on completion the saved event
                // tells the view whether the tracker supports periodic server communication.
                addDisposable(
                    localizationSettingsRepository.saveLocationIntervals(gpsTracker.serverId, intent.localizationSettings)
                        .subscribeAndObserveCompletable()
                        .safeSubscribe(
                            onError = defaultErrorHandler::handle,
                            onComplete = {
                                eventData.postValue(LocalizationSettingsSavedEvent(gpsTracker.supportsFunction(TrackerFunction.PERIODIC_SERVER_COMMUNICATION)))
                            }
                        )
                )
            }
            ForceSaveCurrentDataIntent.INSTANCE -> {
                // Only indoorSupported travels with the event; the current settings are not
                // included.
                eventData.postValue(ForceSaveCurrentDataEvent(indoorSupported))
            }
        }
    }

    /**
     * An unsupported tracker gets the default widget. A supported one with no zone holding Wi-Fi
     * networks gets LocalizationOffViewState whatever z is. Zones are read again on every call.
     */
    private fun indoorSettingsState(z: Boolean): LocalizationViewState {
        if (!indoorSupported) {
            return DefaultLocationSettingsViewState
        } else {
            // Indoor localization needs at least one zone with Wi-Fi networks
            if (zonesProvider.zones.any { it.wifiNetworks.isNotEmpty() }) {
                // When z is true the stored indoor interval is used, with null read as 0.
                return if (z) {
                    SetLocalizationWidgetActiveViewState(
                        locationIntervalData.locationIntervalIndoor ?: 0,
                        deviceDescription.localizationIndoorIntervals
                    )
                } else {
                    LocalizationOnViewState
                }
            }
            return LocalizationOffViewState
        }
    }

    /**
     * Same shape as the indoor builder without the zone check; unlike the general builder it reads
     * locationIntervalData without checking it, so z true needs a completed load.
     */
    private fun outdoorSettingsState(z: Boolean): LocalizationViewState {
        return if (indoorSupported) {
            if (z) {
                SetLocalizationWidgetActiveViewState(
                    locationIntervalData.locationInterval,
                    deviceDescription.localizationIntervals
                )
            } else {
                LocalizationOnViewState
            }
        } else {
            DefaultLocationSettingsViewState
        }
    }

    /**
     * The general widget is built only for trackers without indoor support. The isInitialized
     * guard means that before the load, or with z false, it falls back to LocalizationOnViewState;
     * for example z true before any load gives that state.
     */
    private fun locationSettingsState(z: Boolean): LocalizationViewState {
        return if (indoorSupported) {
            DefaultLocationSettingsViewState
        } else {
            if (z && ::locationIntervalData.isInitialized) {
                SetLocalizationWidgetActiveViewState(
                    locationIntervalData.locationInterval,
                    deviceDescription.localizationIntervals
                )
            } else {
                LocalizationOnViewState
            }
        }
    }

    private fun timePeriodState(z: Boolean): LocationPeriodState {
        // Both conditions are needed because the cycle bounds come from the loaded data; otherwise
        // the default widget is returned.
        return if (z && ::locationIntervalData.isInitialized) {
            ShowLocationTimePeriodWidgetViewState(
                locationIntervalData.cycleLocationFrom,
                locationIntervalData.cycleLocationTo
            )
        } else {
            DefaultLocationTimePeriodWidgetViewState
        }
    }
}
