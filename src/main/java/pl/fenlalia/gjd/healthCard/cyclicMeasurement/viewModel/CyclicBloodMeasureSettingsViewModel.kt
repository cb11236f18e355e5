/*
 * Holds the cyclic blood measurement settings screen for one tracker and turns its intents into
 * schedule requests. initialize must run first: it stores the tracker id, reads the tracker's
 * settings together with the server defaults, and publishes both as one loaded view state.
 * handleIntent either sends a request through the repository's api, hands a translated intent back
 * to itself, or navigates. SyncIntent and EnableCyclicSchedulerIntent reload after they succeed,
 * and ResetIntent reloads directly; every other request leaves the shown state and
 * currentHourSettings as they were after the last load.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.viewModel

import app.cyclic.schedule.CyclicBloodMeasureSettingsViewState
import app.cyclic.schedule.CyclicIntent
import app.cyclic.schedule.CyclicSettingsLoadedViewState
import app.cyclic.schedule.CyclicSettingsViewData
import app.cyclic.schedule.DailyIntent
import app.cyclic.schedule.DismissIntent
import app.cyclic.schedule.EnableCyclicSchedulerIntent
import app.cyclic.schedule.NoopIntent
import app.cyclic.schedule.ResetIntent
import app.cyclic.schedule.SelectedDaysOfWeekIntent
import app.cyclic.schedule.SendMeasurementNotificationsIntent
import app.cyclic.schedule.SendMeasurementTypesIntent
import app.cyclic.schedule.SendReminderNotificationIntent
import app.cyclic.schedule.SyncIntent
import app.dialogs.SingleLiveEvent
import app.notifications3.NetworkErrorHandler
import app.health2.CyclicMeasurementTypes
import app.health2.HealthCardFunctionsAvailability
import io.reactivex.Single
import kotlin.properties.Delegates
import pl.fenlalia.tracker.beans.Hour
import settings.toCyclicSettingsViewData
import settings.withHealthCardAvailability
import localizable.LocalizableProvider
import pl.fenlalia.androidutils.rxutils.safeSubscribeCompletable
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.tracker.beans.CyclicBloodMeasurementsSettings
import pl.fenlalia.tracker.beans.Weekdays
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.healthCard.cyclicMeasurement.repository.CyclicBloodMeasureRepository
import pl.fenlalia.gjd.healthCard.cyclicMeasurement.view.ToSelectionMeasurementHoursDirections
import pl.fenlalia.gjd.navigation.NavigationAction
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.utils.NavigationEventDelegate

class CyclicBloodMeasureSettingsViewModel(
    private val cyclicBloodMeasureRepository: CyclicBloodMeasureRepository,
    private val defaultErrorHandler: NetworkErrorHandler,
    private val localizableProvider: LocalizableProvider
) : BaseViewModel<CyclicBloodMeasureSettingsViewState>(NoopIntent.INSTANCE) {

    /**
     * Carries the destination of the hours screen opened by OpenHoursIntent; going back uses
     * navigationEvent instead.
     */
    val navigationAction by NavigationEventDelegate()

    /** The Holter screen's way back once it is confirmed or left. */
    val navigationEvent = SingleLiveEvent<NavigationAction>()

    /**
     * Set by initialize. Delegates.notNull throws if it is read earlier, so every handleIntent
     * branch that sends a request needs initialize to have run.
     */
    var trackerId: TrackerId by Delegates.notNull()
        private set

    /**
     * Derived from the tracker in initialize; when it is present, both the tracker's and the
     * default view data are passed through withHealthCardAvailability.
     */
    private var trackerState: HealthCardFunctionsAvailability? = null

    private var uiState: CyclicSettingsViewData? = null

    /** The hours of a configured, non-Holter schedule, else the default hours (set by each load). */
    private var currentHourSettings: List<Hour> = emptyList()

    /**
     * ResetIntent calls this again, and so do successful SyncIntent and
     * EnableCyclicSchedulerIntent requests, and each call adds another disposable. zipWith
     * publishes only once both reads succeed. For hours, a configured tracker schedule with hours
     * h1 and h2 and Holter mode off gives [h1, h2]. Holter mode on, or no configured schedule,
     * gives the defaults' hours, or an empty list if the defaults have none.
     */
    fun initialize(trackerId: TrackerId) {
        this.trackerId = trackerId

        val tracker = (localizableProvider as LocalizableDataHolder).getGpsTrackerByTrackerId(trackerId)
        trackerState = HealthCardFunctionsAvailability.DEFAULT.fromGpsTracker(tracker)

        // Load errors go to the default handler and leave uiState at its previous value. The server's default
        // schedule comes with the tracker's own; the screen shows it while the tracker has none.
        subscribeAndObserveSingle(
            cyclicBloodMeasureRepository.getSettings(trackerId).flatMap { settings ->
                Single.just(settings.toCyclicSettingsViewData().let { data -> trackerState?.let(data::withHealthCardAvailability) ?: data })
            }.zipWith(cyclicBloodMeasureRepository.settingsSingle.map { defaults ->
                defaults.toCyclicSettingsViewData().let { data -> trackerState?.let(data::withHealthCardAvailability) ?: data }
            }) { settings, defaults -> CyclicSettingsLoadedViewState(settings, defaults) }
        ).safeSubscribeSingle(onError = { defaultErrorHandler.handle(it) }, onSuccess = { loaded ->
            uiState = loaded.settings
            currentHourSettings = loaded.settings?.takeIf { it.isScheduleConfigured() && !it.isHolterMode }?.hours
                ?: loaded.defaultSettings.hours.orEmpty()
            setViewState { loaded }
        })
            .also {
                addDisposable(it)
            }
    }

    fun setIntent(intent: CyclicIntent) = handleIntent(intent)

    /** Holter mode confirmed: sent as SyncIntent, then back to the schedule. */
    fun onSettingsConfirmed() {
        // Back is posted as soon as the request has been started; the reload that follows its
        // success is handled in the SyncIntent branch.
        handleIntent(SyncIntent.INSTANCE)
        navigationEvent.setValue(NavigationAction.Back)
    }

    /** The Holter screen's second button leaves it unchanged (as HolterModeClickListener's first case). */
    fun onHolterLearnClick() {
        navigationEvent.setValue(NavigationAction.Back)
    }

    fun handleIntent(intent: CyclicIntent) {
        // Runs for every intent, including each one this method passes back to itself below,
        // before a branch is chosen.
        consumeIntent(intent)
        // Each request sets only the named fields of CyclicBloodMeasurementsSettings, and the
        // others keep their constructor defaults. Every request's failure goes to
        // handleNetworkError. An intent with no branch here, such as NoopIntent, does nothing
        // after consumeIntent.
        when (intent) {
            // Deletes the tracker's schedule. No reload follows, so the screen keeps the last
            // loaded state.
            DismissIntent.INSTANCE ->
                subscribeAndObserveCompletable(cyclicBloodMeasureRepository.api.deleteMeasurementSchedule(trackerId))
                    .safeSubscribeCompletable(onError = defaultErrorHandler::handleNetworkError)
                    .also { addDisposable(it) }
            // Turns Holter mode on, with blood pressure and pulse enabled and saturation disabled,
            // then reloads on success.
            SyncIntent.INSTANCE ->
                subscribeAndObserveCompletable(
                    cyclicBloodMeasureRepository.api.scheduleMeasurements(
                        trackerId,
                        CyclicBloodMeasurementsSettings(
                            isHolterModeEnabled = true,
                            enableBloodPressureAndPulseMeasurement = true,
                            enableSaturationMeasurement = false
                        )
                    )
                ).safeSubscribeCompletable(onError = defaultErrorHandler::handleNetworkError) { initialize(trackerId) }
                    .also { addDisposable(it) }
            // Reloads from the server, replacing the loaded view state, uiState and
            // currentHourSettings.
            ResetIntent.INSTANCE -> initialize(trackerId)
            is DailyIntent -> {
                // falls back to the hours of the last loaded settings
                val hours = intent.hours ?: currentHourSettings
                // Schedules on every value of Weekdays. For example, a DailyIntent without hours,
                // sent after a load with no configured schedule, uses the default hours on all
                // days.
                subscribeAndObserveCompletable(
                    cyclicBloodMeasureRepository.api.scheduleMeasurements(
                        trackerId,
                        CyclicBloodMeasurementsSettings(
                            hours = hours,
                            weekdays = Weekdays.values().toList()
                        )
                    )
                ).safeSubscribeCompletable(onError = defaultErrorHandler::handleNetworkError)
                    .also { addDisposable(it) }
            }
            is SelectedDaysOfWeekIntent -> {
                // Same fallback as DailyIntent.
                val hours = intent.hours ?: currentHourSettings
                // Works like the daily request, but only on the days the intent carries.
                subscribeAndObserveCompletable(
                    cyclicBloodMeasureRepository.api.scheduleMeasurements(
                        trackerId,
                        CyclicBloodMeasurementsSettings(
                            hours = hours,
                            weekdays = intent.selectedDays
                        )
                    )
                ).safeSubscribeCompletable(onError = defaultErrorHandler::handleNetworkError)
                    .also { addDisposable(it) }
            }
            is SendMeasurementNotificationsIntent ->
                subscribeAndObserveCompletable(
                    cyclicBloodMeasureRepository.api.scheduleMeasurements(
                        trackerId,
                        CyclicBloodMeasurementsSettings(enableMeasurementNotifications = intent.isEnable)
                    )
                ).safeSubscribeCompletable(onError = defaultErrorHandler::handleNetworkError)
                    .also { addDisposable(it) }
            is SendReminderNotificationIntent ->
                subscribeAndObserveCompletable(
                    cyclicBloodMeasureRepository.api.scheduleMeasurements(
                        trackerId,
                        CyclicBloodMeasurementsSettings(enableReminderNotifications = intent.isEnable)
                    )
                ).safeSubscribeCompletable(onError = defaultErrorHandler::handleNetworkError)
                    .also { addDisposable(it) }
            is EnableCyclicSchedulerIntent -> {
                val types = intent.cyclicMeasurementTypes
                // Sends a whole schedule in one request, including the three measurement types,
                // then reloads on success so the view state and currentHourSettings follow the new
                // schedule.
                subscribeAndObserveCompletable(
                    cyclicBloodMeasureRepository.api.scheduleMeasurements(
                        trackerId,
                        CyclicBloodMeasurementsSettings(
                            hours = intent.hours,
                            weekdays = intent.selectedDays,
                            enableReminderNotifications = intent.reminderEnabled,
                            enableMeasurementNotifications = intent.notificationsEnabled,
                            enableBloodPressureAndPulseMeasurement = types.isBloodPressureAndPulseEnabled,
                            enableSaturationMeasurement = types.isSaturationEnabled,
                            enableTemperatureMeasurement = types.isTemperatureEnabled
                        )
                    )
                ).safeSubscribeCompletable(onError = defaultErrorHandler::handleNetworkError) { initialize(trackerId) }
                    .also { addDisposable(it) }
            }
            // The settings screen's switches and boxes, sent as the requests above
            is ScheduleChangedIntent -> {
                // Null whenever the current view state is not a loaded one, for example before the
                // first load succeeds.
                val loaded = viewState.value as? CyclicSettingsLoadedViewState
                // Uses the tracker's settings when its schedule is configured, else the defaults,
                // else a fresh CyclicSettingsViewData, so the request below carries what the
                // screen shows.
                val shown = loaded?.settings?.takeIf { it.isScheduleConfigured() } ?: loaded?.defaultSettings ?: CyclicSettingsViewData()
                // Switching on rebuilds a full schedule. Hours come from shown, or from the
                // defaults when shown has null or empty hours. Flags and types come from shown,
                // and weekdays come from the intent. With no configured schedule and default hours
                // h1 and h2, enabling sends h1 and h2 on the intent's weekdays. Switching off
                // becomes DismissIntent and deletes the schedule.
                handleIntent(
                    if (intent.isEnabled) EnableCyclicSchedulerIntent(
                        shown.hours?.takeIf { it.isNotEmpty() } ?: loaded?.defaultSettings?.hours.orEmpty(), intent.weekdays,
                        shown.notificationsEnabled, shown.reminderEnabled,
                        CyclicMeasurementTypes(shown.enableBloodPressureAndPulseMeasurement, shown.enableSaturationMeasurement, shown.enableTemperatureMeasurement)
                    ) else DismissIntent.INSTANCE
                )
            }
            is OpenHoursIntent -> navigationAction.setValue(
                ToSelectionMeasurementHoursDirections(intent.weekdays.toTypedArray(), currentHourSettings.toTypedArray()))
            is OpenCyclicMeasurementHistoryIntent -> intent.navController.navigate(R.id.to_cyclic_measurement_schedule)
            is ReminderChangedIntent -> handleIntent(SendReminderNotificationIntent(intent.isEnabled))
            is NotificationsChangedIntent -> handleIntent(SendMeasurementNotificationsIntent(intent.isEnabled))
            is MeasurementChangedIntent ->
                handleIntent(SendMeasurementTypesIntent(CyclicMeasurementTypes(intent.bloodPressureAndPulse, intent.saturation, intent.temperature)))
            is SendMeasurementTypesIntent -> {
                val types = intent.cyclicMeasurementTypes
                // Changes only the measurement types. It is reached directly or through
                // MeasurementChangedIntent, which builds the CyclicMeasurementTypes from its three
                // flags.
                subscribeAndObserveCompletable(
                    cyclicBloodMeasureRepository.api.scheduleMeasurements(
                        trackerId,
                        CyclicBloodMeasurementsSettings(
                            enableBloodPressureAndPulseMeasurement = types.isBloodPressureAndPulseEnabled,
                            enableSaturationMeasurement = types.isSaturationEnabled,
                            enableTemperatureMeasurement = types.isTemperatureEnabled
                        )
                    )
                ).safeSubscribeCompletable(onError = defaultErrorHandler::handleNetworkError)
                    .also { addDisposable(it) }
            }
        }
    }

}
