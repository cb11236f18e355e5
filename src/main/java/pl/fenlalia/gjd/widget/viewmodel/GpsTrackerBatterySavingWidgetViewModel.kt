/*
 * Drives the battery-saving widget for GPS trackers. An update intent sets the shown state at
 * once: a tracker becomes CurrentTrackerBatterySavingViewState, and null becomes
 * DefaultBatterySavingViewState. A toggle intent looks up the tracker, logs an analytics event and
 * sends a patch through the API. On success it flips the local flag, then either redraws the
 * widget when that tracker is the one shown, or sends a DateRangeRequest to the main map, and
 * posts BatterySettingsChangedEvent. On failure it posts ShowBatterySettingsSavingsFailedEvent and
 * leaves the flag unchanged.
 */
package pl.fenlalia.gjd.widget.viewmodel

import app.api2.PgpsApi
import app.core.AnalyticsTracker
import app.dialogs.SingleLiveEvent
import app.events.BatterySavingButtonPressedEvent
import app.map.DateRangeRequest
import gps.battery.BatterySavingIntent
import gps.battery.BatterySettingsChangedEvent
import gps.battery.CurrentTrackerBatterySavingViewState
import gps.battery.DefaultBatterySavingViewState
import gps.battery.GpsTrackerBatterySavingWidgetViewModelViewState
import gps.battery.ShowBatterySettingsSavingsFailedEvent
import gps.battery.ToggleBatterySavingIntent
import gps.battery.UpdateBatterySavingStateIntent
import io.reactivex.rxkotlin.subscribeBy
import localizable.LocalizableProvider
import pl.fenlalia.tracker.beans.AutolocalizationPatch
import pl.fenlalia.gjd.mainmap.MainMapUpdateEventsController
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.BaseViewModel

class GpsTrackerBatterySavingWidgetViewModel(
    private val mainMapUpdateEventsController: MainMapUpdateEventsController,
    private val localizableProvider: LocalizableProvider,
    private val mainMapLogger: AnalyticsTracker,
    private val driverApi: PgpsApi
) : BaseViewModel<GpsTrackerBatterySavingWidgetViewModelViewState>(
    GpsTrackerBatterySavingWidgetViewModelViewState()
) {

    /**
     * Carries both the success and the failure events as Any?, so observers must check the type of
     * each value.
     */
    val settingsLiveData = SingleLiveEvent<Any?>()

    fun handleIntent(intent: BatterySavingIntent) {
        if (intent is UpdateBatterySavingStateIntent) {
            // A null tracker falls through to DefaultBatterySavingViewState.
            val batterySavingViewState = intent.gpsTracker?.let {
                CurrentTrackerBatterySavingViewState(
                    it
                )
            } ?: DefaultBatterySavingViewState

            setViewState(reducer = {
                GpsTrackerBatterySavingWidgetViewModelViewState(
                    batterySavingViewState
                )
            })
            return
        }

        if (intent is ToggleBatterySavingIntent) {
            val trackerData = (localizableProvider as LocalizableDataHolder).getGpsTrackerById(intent.gpsTrackerId)
            val wasBatterySavingOn = trackerData.isBatterySavingOn
            // This is the target state: a tracker that has saving on gets false.
            val eventData = !trackerData.isBatterySavingOn
            // Logged before the request is sent, so it is recorded even when the request later
            // fails.
            AnalyticsTracker.logEvent(BatterySavingButtonPressedEvent(eventData))
            // The patch carries the state from before the toggle
            val patchData = AutolocalizationPatch(wasBatterySavingOn)

            // The local flag changes only in onComplete, so a failed request leaves trackerData
            // unchanged, and the failure event carries that unchanged tracker.
            addDisposable(
                subscribeAndObserveCompletable(
                    driverApi.setLocationInterval(trackerData.trackerId, patchData)
                ).subscribeBy(onError = {
                    settingsLiveData.postValue(
                        ShowBatterySettingsSavingsFailedEvent(
                            trackerData
                        )
                    )
                }, onComplete = {
                    trackerData.isBatterySavingOn = eventData

                    val currentTracker = (viewState?.value
                            ?.gpsTrackerBatterySavingWidgetScreenViewState as? CurrentTrackerBatterySavingViewState)
                        ?.gpsTracker

                    if (currentTracker == null || currentTracker.id != intent.gpsTrackerId) {
                        // Reached when no tracker is shown or a different one is shown: the widget
                        // is not redrawn, and the main map is asked to update for the toggled
                        // tracker id.
                        val event = DateRangeRequest(intent.gpsTrackerId)
                        val eventsSubject = mainMapUpdateEventsController.updateSubject
                        // Events are queued while nothing observes the map updates
                        if (eventsSubject.hasObservers())
                            eventsSubject.onNext(event)
                        else
                            mainMapUpdateEventsController.observers.add(event)
                    } else
                        postViewState {
                            // Rebuilt from the mutated trackerData, so the widget shows the new
                            // flag for the tracker it is currently displaying.
                            GpsTrackerBatterySavingWidgetViewModelViewState(
                                CurrentTrackerBatterySavingViewState(
                                    trackerData
                                )
                            )
                        }

                    settingsLiveData.postValue(
                        BatterySettingsChangedEvent(
                            trackerData, eventData
                        )
                    )
                })
            )
        }
    }

}
