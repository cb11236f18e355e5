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
import pl.fenlalia.gjd.healthCard.cyclicMeasurement.repository.CyclicBloodMeasureRepository
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.utils.NavigationEventDelegate

/**
 * Turns cyclic-measurement intents into settings requests for one tracker. Call initialize before
 * handleIntent, because trackerId has no value until then.
 */
class CyclicBloodMeasureSettingsViewModel(
    private val cyclicBloodMeasureRepository: CyclicBloodMeasureRepository,
    private val defaultErrorHandler: NetworkErrorHandler,
    private val localizableProvider: LocalizableProvider
) : BaseViewModel<CyclicBloodMeasureSettingsViewState>(NoopIntent.INSTANCE) {

    val navigationAction by NavigationEventDelegate()

    /**
     * Delegates.notNull throws IllegalStateException if this is read before initialize sets it.
     */
    var trackerId: TrackerId by Delegates.notNull()
        private set

    private var trackerState: HealthCardFunctionsAvailability? = null

    private var uiState: CyclicSettingsViewData? = null

    /**
     * Set only when loaded settings carry non-null hours. A Daily or SelectedDaysOfWeek intent
     * without hours before that throws UninitializedPropertyAccessException.
     */
    private lateinit var currentHourSettings: List<Hour>

    fun initialize(trackerId: TrackerId) {
        this.trackerId = trackerId

        // Assumes the provider is a LocalizableDataHolder; any other implementation throws
        // ClassCastException here.
        val tracker = (localizableProvider as LocalizableDataHolder).getGpsTrackerByTrackerId(trackerId)
        trackerState = HealthCardFunctionsAvailability.DEFAULT.fromGpsTracker(tracker)

        // Load errors go to the default handler and leave uiState at its previous value. The server's default
        // schedule comes with the tracker's own; the screen shows it while the tracker has none.
        subscribeAndObserveSingle(
            cyclicBloodMeasureRepository.getSettings(trackerId).map { settings ->
                settings.hours?.let { currentHourSettings = it }
                settings
            }.flatMap { settings ->
                Single.just(settings.toCyclicSettingsViewData().let { data -> trackerState?.let(data::withHealthCardAvailability) ?: data })
            }.zipWith(cyclicBloodMeasureRepository.settingsSingle.map { defaults ->
                defaults.toCyclicSettingsViewData().let { data -> trackerState?.let(data::withHealthCardAvailability) ?: data }
            }) { settings, defaults -> CyclicSettingsLoadedViewState(settings, defaults) }
        ).safeSubscribeSingle(onError = { defaultErrorHandler.handle(it) }, onSuccess = { loaded ->
            uiState = loaded.settings
            setViewState { loaded }
        })
            .also {
                addDisposable(it)
            }
    }

    fun setIntent(intent: CyclicIntent) = handleIntent(intent)

    fun handleIntent(intent: CyclicIntent) {
        // Every intent reaches consumeIntent before any request starts, including ones the when
        // ignores.
        consumeIntent(intent)
        when (intent) {
            DismissIntent.INSTANCE ->
                subscribeAndObserveCompletable(cyclicBloodMeasureRepository.api.deleteMeasurementSchedule(trackerId))
                    .safeSubscribeCompletable(onError = defaultErrorHandler::handleNetworkError)
                    .also { addDisposable(it) }
            // Sync sends a fixed payload: holter mode and blood pressure on, heart rate and
            // saturation off. It then reloads so the view shows the stored result.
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
            // Reloads from the repository, dropping any state the view built since the last load.
            ResetIntent.INSTANCE -> initialize(trackerId)
            is DailyIntent -> {
                // falls back to the hours of the last loaded settings
                val hours = intent.hours ?: currentHourSettings
                // Daily means every Weekdays value, so any earlier day selection is overwritten.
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
                // Same fallback as DailyIntent, so this also throws if no hours were loaded yet.
                val hours = intent.hours ?: currentHourSettings
                // Only the chosen days are sent; an empty selection is passed through unchanged.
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
                // Writes the whole schedule in one request and reloads on success. Sync is the
                // only other branch that reloads; the remaining updates leave uiState as loaded.
                subscribeAndObserveCompletable(
                    cyclicBloodMeasureRepository.api.scheduleMeasurements(
                        trackerId,
                        CyclicBloodMeasurementsSettings(
                            hours = intent.hours,
                            weekdays = intent.selectedDays,
                            enableReminderNotifications = intent.reminderEnabled,
                            enableMeasurementNotifications = intent.notificationsEnabled,
                            enableBloodPressureAndPulseMeasurement = types.isBloodPressureAndPulseEnabled,
                            enableSaturationMeasurement = types.isSaturationEnabled
                        )
                    )
                ).safeSubscribeCompletable(onError = defaultErrorHandler::handleNetworkError) { initialize(trackerId) }
                    .also { addDisposable(it) }
            }
            // The settings screen's switches and boxes, sent as the requests above
            is ScheduleChangedIntent -> {
                val loaded = viewState.value as? CyclicSettingsLoadedViewState
                val shown = loaded?.settings?.takeIf { it.isScheduleConfigured() } ?: loaded?.defaultSettings ?: CyclicSettingsViewData()
                handleIntent(
                    if (intent.isEnabled) EnableCyclicSchedulerIntent(
                        shown.hours?.takeIf { it.isNotEmpty() } ?: loaded?.defaultSettings?.hours.orEmpty(), intent.weekdays,
                        shown.notificationsEnabled, shown.reminderEnabled,
                        CyclicMeasurementTypes(shown.enableBloodPressureAndPulseMeasurement, shown.enableSaturationMeasurement, shown.enableTemperatureMeasurement)
                    ) else DismissIntent.INSTANCE
                )
            }
            is ReminderChangedIntent -> handleIntent(SendReminderNotificationIntent(intent.isEnabled))
            is NotificationsChangedIntent -> handleIntent(SendMeasurementNotificationsIntent(intent.isEnabled))
            is MeasurementChangedIntent ->
                handleIntent(SendMeasurementTypesIntent(CyclicMeasurementTypes(intent.bloodPressureAndPulse, intent.saturation, intent.temperature)))
            is SendMeasurementTypesIntent -> {
                // Sends only the three type flags; hours, days and notification flags are left out
                // of this request.
                val types = intent.cyclicMeasurementTypes
                subscribeAndObserveCompletable(
                    cyclicBloodMeasureRepository.api.scheduleMeasurements(
                        trackerId,
                        CyclicBloodMeasurementsSettings(
                            enableBloodPressureAndPulseMeasurement = types.isBloodPressureAndPulseEnabled,
                            enableSaturationMeasurement = types.isSaturationEnabled
                        )
                    )
                ).safeSubscribeCompletable(onError = defaultErrorHandler::handleNetworkError)
                    .also { addDisposable(it) }
            }
        }
    }

}
