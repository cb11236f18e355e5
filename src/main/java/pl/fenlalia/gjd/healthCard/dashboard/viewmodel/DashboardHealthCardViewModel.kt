/*
 * Drives the state of a health dashboard card for one tracker. It turns repository loads,
 * server-sent events and user actions into updates of a single DashboardHealthCardViewState.
 * setTracker must run first: it sets the lateinit tracker and its feature availability, restores
 * the stored widget order and calls initialize. initialize takes one of three paths (no access,
 * configuration in progress, or normal). On the normal path it starts a load for each supported
 * and permitted function and subscribes to live events that re-run the per-measurement loaders.
 * Loaders and user actions both end in the companion reducers or the update helpers, and live
 * event subscriptions sit in their own CompositeDisposable, cleared at the start of each
 * initialize.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.zendara.StartBloodMeasurement
import app.health2.HealthCardFunctionsAvailability
import app.dashboard3.DashboardConfigurationHolder
import app.notifications3.NetworkErrorHandler
import events.DeviceMeasurementType
import parcel.InProgressSseEvent
import parcel.RawEvent
import parcel.RawTemperatureEvent
import access.allowsFirstAccess
import app.dashboard.healthcard.BloodPressureLoaded
import app.dashboard.healthcard.DashboardHealthCardViewState
import app.dashboard.healthcard.DashboardAction
import app.dashboard.healthcard.NewOrderDashboardItems
import app.dashboard.healthcard.NoOpDashboardListener
import app.dashboard.healthcard.PressureNoResult
import app.dashboard.healthcard.PressureValidResult
import app.dashboard.healthcard.PulseLoaded
import healthdashboard.ReloadData
import app.dashboard.healthcard.SaturationLoaded
import app.dashboard.healthcard.SecondNoResult
import app.dashboard.healthcard.SecondValidResult
import app.dashboard.healthcard.SingleValueNoResult
import app.dashboard.healthcard.SingleValueValidResult
import app.dashboard.healthcard.TemperatureLoaded
import app.dashboard.healthcard.ThirdNoResult
import app.dashboard.healthcard.ThirdValidResult
import app.dashboard.healthcard.WidgetStateDisabled
import app.dashboard.healthcard.WidgetStateEmpty
import app.dashboard.healthcard.WidgetStateError
import app.dashboard.healthcard.WidgetStateHidden
import app.dashboard.healthcard.WidgetStateLoading
import app.dashboard.healthcard.WidgetStateNone
import app.dashboard.healthcard.WidgetStateReady
import app.healthcard.viewstate.ReportLoadingViewState
import app.healthcard.viewstate.DetailEmptyDataViewState
import app.healthcard.viewstate.DetailLoadingViewState
import app.healthcard.viewstate.DetailMeasurementInProgressViewState
import app.healthcard.viewstate.DetailViewState
import app.healthcard.viewstate.ListEmptyDataViewState
import app.healthcard.viewstate.ListLoadingViewState
import app.healthcard.viewstate.ListMeasurementInProgressViewState
import app.healthcard.viewstate.PressureValuesViewState
import app.healthcard.viewstate.PressureWidgetViewState
import app.healthcard.viewstate.ShowMeasurementValuesViewState
import app.healthcard.viewstate.TrackerIdleViewState
import app.healthcard.viewstate.TrackerNotConfiguredViewState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import app.dialogs.SingleLiveEvent
import localizable.LocalizableProvider
import models.ZendaRaResponse
import pl.fenlalia.androidutils.rxutils.safeSubscribeMaybe
import pl.fenlalia.androidutils.rxutils.safeSubscribeObservable
import pl.fenlalia.androidutils.rxutils.safeSubscribeCompletable
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.tracker.beans.BloodSaturationData
import pl.fenlalia.tracker.beans.BodyTemperatureData
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.SseEventTrackerAlarmItem
import pl.fenlalia.tracker.beans.TrackerConfigurationStatus
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.dashboard.repository.HealthCardRepository
import pl.fenlalia.gjd.healthCard.fallSensor.repository.FallDownSensitivityRepository
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.utils.shareRefCount
import pl.fenlalia.gjd.network.sse.SseClient
/**
 * The constructor gives BaseViewModel an empty DashboardHealthCardViewState as the starting state.
 * Every later change goes through setViewState, either with an update object or with a copy lambda
 * run on the current state.
 */
class DashboardHealthCardViewModel(
    private val healthCardRepository: HealthCardRepository,
    private val sseClient: SseClient,
    private val dashboardConfigurationRepository: DashboardConfigurationHolder,
    private val defaultErrorHandler: NetworkErrorHandler,
    private val localizableProvider: LocalizableProvider,
    private val fallDownSensitivityRepository: FallDownSensitivityRepository
) : BaseViewModel<DashboardHealthCardViewState>(DashboardHealthCardViewState()) {

    /**
     * Set only by setTracker. Reading it before that throws UninitializedPropertyAccessException,
     * so initialize, handleIntent, sensitivityLevels and every loader need setTracker to have run
     * first. The WidgetStateLoading action writes into this same object before re-running
     * initialize.
     */
    internal lateinit var gpsTracker: GpsTracker

    /**
     * Derived from gpsTracker in setTracker. Its supports flags decide which widgets initialize
     * prepares, and whether WidgetStateReady starts a blood pressure measurement or falls back to
     * a pulse-only one.
     */
    internal lateinit var healthCardFunctionsAvailability: HealthCardFunctionsAvailability

    /**
     * One-off events for the view: ReloadData after the widget order is saved, and
     * NoOpDashboardListener whenever a measurement action arrives while the tracker is offline. It
     * is typed as Any, so the observer has to check the type of each value.
     */
    val mutableEvents = SingleLiveEvent<Any>()

    /**
     * Holds the live event subscriptions made by initialize, so a later run replaces them.
     */
    private val liveEventDisposables = CompositeDisposable().also { addDisposable(it) }
    /**
     * This is a Lazy object, not a delegated property, so callers read sensitivityLevels.value.
     * The first read calls getSelectableSettings with the tracker set at that moment and keeps the
     * result, so it must not be read before setTracker and does not change if setTracker runs
     * again.
     */
    internal val sensitivityLevels = lazy { fallDownSensitivityRepository.getSelectableSettings(gpsTracker) }

    /**
     * Entry point for the view; it binds the view model to one tracker and builds its state. Order
     * matters: gpsTracker and the availability must be set before initialize reads them. The
     * localizable provider is cast to LocalizableDataHolder, so any other implementation makes
     * this call throw ClassCastException.
     */
    fun setTracker(trackerId: TrackerId) {
        gpsTracker = (localizableProvider as LocalizableDataHolder).getGpsTrackerByTrackerId(trackerId)
        healthCardFunctionsAvailability = HealthCardFunctionsAvailability.DEFAULT.fromGpsTracker(gpsTracker)

        // The saved widget order is restored apart from initialize. Its result arrives
        // asynchronously as a RestoreOrder update, so it may land before or after the widget
        // states that initialize sets.
        addDisposable(
            dashboardConfigurationRepository.restoreOrder()
                .subscribeAndObserveSingle()
                .safeSubscribeSingle(onSuccess = { order -> setViewState(RestoreOrder(order)) })
        )

        initialize()
    }

    /**
     * Rebuilds the card from the current gpsTracker and is also re-run by the WidgetStateLoading
     * action. There are three outcomes. Without access, only the idle warning is shown. While
     * configuration is in progress, the progress warning is shown and configuration status events
     * are followed. Otherwise each supported function is set to loading or empty and then loaded,
     * and the live event streams are subscribed.
     */
    fun initialize() {
        // Clearing first disposes the previous run's live subscriptions, so repeated calls do not
        // stack duplicate SSE listeners. One-shot loads added with addDisposable are not in this
        // container and keep running.
        liveEventDisposables.clear()
        // Without access nothing is loaded or subscribed, and because the container was just
        // cleared, the card also stops reacting to live events.
        if (!gpsTracker.accessGranted()) {
            setViewState(WarningViewStateUpdate(this, TrackerIdleViewState.INSTANCE))
        } else {
            if (gpsTracker.isConfigurationInProgress) {
                // Each configuration status event redraws the warning, but the percentage comes
                // from gpsTracker, not from the event. The shown value therefore changes only when
                // gpsTracker.configurationPercentage itself has changed. This filter compares
                // getTrackerId() with gpsTracker.trackerId, while the later streams compare with
                // serverId.
                liveEventDisposables.add(
                    sseClient.eventSubject
                        .ofType(TrackerConfigurationStatus::class.java)
                        .filter { event -> event.getTrackerId() == gpsTracker.trackerId }
                        .subscribeAndObserveObservable()
                        .safeSubscribeObservable(
                            onError = defaultErrorHandler::onError,
                            onNext = {
                                val progress = TrackerNotConfiguredViewState(gpsTracker.configurationPercentage)
                                setViewState(WarningViewStateUpdate(this, progress))
                            }
                        )
                )

                // Shown at once, before any status event arrives, so the progress warning is
                // visible from this run on.
                val warning = TrackerNotConfiguredViewState(gpsTracker.configurationPercentage)
                setViewState(WarningViewStateUpdate(this, warning))
            } else {
                // Removes any warning widget left in the state by an earlier run, for example
                // after configuration ended or access was granted.
                setViewState {
                    copy(healthCardWarningInfoViewState = healthCardWarningInfoViewState.copy(widgetViewState = null))
                }

                // Each function block follows the same pattern. If the tracker does not support
                // the function, the block is skipped. Otherwise the widget is set to loading when
                // first access is allowed and to empty when it is not, and the load starts only
                // when allowed. functionAccess may be null; the ?. chain then passes null to
                // allowsFirstAccess, and its result decides the case.
                if (healthCardFunctionsAvailability.supportsBloodPressure) {
                    val allowed = gpsTracker.functionAccess?.bloodPressure.allowsFirstAccess()
                    setViewState {
                        // The update object is applied to the current state inside the reducer
                        // lambda. Blood pressure uses the List view states, while pulse,
                        // saturation and temperature use the Detail ones.
                        BloodPressureViewStateUpdate(if (allowed) ListLoadingViewState.INSTANCE else ListEmptyDataViewState.INSTANCE)(this)
                    }
                    if (allowed) {
                        // loadBloodPressureData sets the loading state again before its request,
                        // so the state set just above is repeated, not replaced by something else.
                        loadBloodPressureData()
                    }
                }

                if (healthCardFunctionsAvailability.supportsPulse) {
                    val allowed = gpsTracker.functionAccess?.pulse.allowsFirstAccess()
                    setViewState {
                        PulseViewStateUpdate(if (allowed) DetailLoadingViewState.INSTANCE else DetailEmptyDataViewState.INSTANCE)(this)
                    }
                    if (allowed) {
                        loadPulseData()
                    }
                }

                if (healthCardFunctionsAvailability.supportsSaturation) {
                    val allowed = gpsTracker.functionAccess?.saturation.allowsFirstAccess()
                    setViewState {
                        SaturationViewStateUpdate(if (allowed) DetailLoadingViewState.INSTANCE else DetailEmptyDataViewState.INSTANCE)(this)
                    }
                    if (allowed) {
                        loadSaturationData()
                    }
                }

                if (healthCardFunctionsAvailability.supportsTemperature) {
                    val allowed = gpsTracker.functionAccess?.temperature.allowsFirstAccess()
                    setViewState {
                        TemperatureViewStateUpdate(if (allowed) DetailLoadingViewState.INSTANCE else DetailEmptyDataViewState.INSTANCE)(this)
                    }
                    if (allowed) {
                        loadTemperatureData()
                    }
                }

                if (healthCardFunctionsAvailability.supportsFallDownDetector) {
                    val allowed = gpsTracker.functionAccess?.fallDownSensor.allowsFirstAccess()
                    // Fall down, cyclic measurement and medication apply their access mapper
                    // first, whatever the answer. They set the Report loading state only when
                    // access is allowed, and each passes its repository result to a handler object
                    // that is given this view model.
                    setViewState(FallDownSensorAccessViewStateMapper(allowed))

                    if (allowed) {
                        setViewState(FallDownViewStateUpdate(ReportLoadingViewState.INSTANCE))

                        // The loaded sensitivity settings go to FallDownSensitivityHandler,
                        // constructed with the view model itself.
                        addDisposable(
                            healthCardRepository.fallDownSensitivityRepository
                                .getCurrentFallDownSensitivitySettings(gpsTracker)
                                .subscribeAndObserveSingle()
                                .safeSubscribeSingle(
                                    onSuccess = FallDownSensitivityHandler(this)
                                )
                        )
                    }
                }

                if (healthCardFunctionsAvailability.supportsCyclicBloodMeasure) {
                    val allowed = gpsTracker.functionAccess?.cyclicMeasurement.allowsFirstAccess()
                    setViewState(CyclicMeasurementsAccessViewStateMapper(allowed))

                    if (allowed) {
                        setViewState(CyclicViewStateUpdate(ReportLoadingViewState.INSTANCE))

                        // CyclicSettingsAvailabilityHandler runs as a map step on the loaded
                        // settings before the result reaches CyclicSettingsHandler. What
                        // CyclicSettingsHandler receives is therefore whatever the first handler
                        // returns, not the raw settings.
                        addDisposable(
                            healthCardRepository.getCyclicBloodMeasureSettings(gpsTracker.trackerId)
                                .map(CyclicSettingsAvailabilityHandler(this))
                                .subscribeAndObserveSingle()
                                .safeSubscribeSingle(
                                    onSuccess = CyclicSettingsHandler(this)
                                )
                        )
                    }
                }
                if (healthCardFunctionsAvailability.supportsHealthCardMedicationReminder) {
                    val allowed = gpsTracker.functionAccess?.medicationReminder.allowsFirstAccess()
                    setViewState(MedicationAccessViewStateMapper(allowed))
                    if (allowed) {
                        setViewState(MedicationsViewStateUpdate(ReportLoadingViewState.INSTANCE))
                        // The tracker id is read once here and captured for the request.
                        val trackerId = gpsTracker.trackerId
                        addDisposable(
                            healthCardRepository.medicationReminderApiRepository.getAllMedicationReminders(trackerId)
                                .subscribeAndObserveSingle()
                                .safeSubscribeSingle(
                                    onSuccess = MedicationRemindersHandler(this)
                                )
                        )
                    }
                }
                // Calibration clears the warning widget again. Unlike the blocks above, it sets no
                // loading state before its request, and the calibration and health care info goes
                // to DeviceCalibratedHandler.
                if (healthCardFunctionsAvailability.supportsCalibration) {
                    setViewState { copy(healthCardWarningInfoViewState = healthCardWarningInfoViewState.copy(widgetViewState = null)) }

                    if (gpsTracker.functionAccess?.trackerCalibration.allowsFirstAccess()) {
                        addDisposable(
                            healthCardRepository.getCalibrationAndHealthCareInfo(gpsTracker.trackerId)
                                .subscribeAndObserveSingle()
                                .safeSubscribeSingle(
                                    onSuccess = DeviceCalibratedHandler(this)
                                )
                        )
                    }
                }
                val availability = healthCardFunctionsAvailability
                // The floating button visibility is recomputed from the availability on every
                // normal run, whatever the access flags are.
                setViewState(FloatingButtonVisibilityUpdate(availability, this))
                // measurementAlerts access gates two loads here: the alert settings and the health
                // events list. Without that access neither runs at start, though the alarm event
                // stream below still calls loadHealthEventsData.
                if (gpsTracker.functionAccess?.measurementAlerts.allowsFirstAccess()) {
                    setViewState(AlertViewStateUpdate(ReportLoadingViewState.INSTANCE, this))
                    addDisposable(
                        healthCardRepository.getAlertsSettings(gpsTracker.trackerId)
                            .subscribeAndObserveSingle()
                            .safeSubscribeSingle(
                                onSuccess = AlertsSettingsHandler(this)
                            )
                    )
                    loadHealthEventsData()
                }

                // Live streams. Each one narrows sseClient.eventSubject to one event type and to
                // events whose trackerId equals gpsTracker.serverId, then re-runs the loader for
                // the matching measurement. Temperature listens to two event types, and saturation
                // to two more. Every subscription goes into liveEventDisposables so the next
                // initialize drops it.
                liveEventDisposables.add(
                    sseClient.eventSubject
                        .ofType(BodyTemperatureData::class.java)
                        .filter { event -> event.trackerId == gpsTracker.serverId }
                        .subscribeAndObserveObservable()
                        .safeSubscribeObservable(
                            onError = defaultErrorHandler::onError,
                            onNext = { loadTemperatureData() }
                        )
                )

                liveEventDisposables.add(
                    sseClient.eventSubject
                        .ofType(RawTemperatureEvent::class.java)
                        .filter { event -> event.trackerId == gpsTracker.serverId }
                        .subscribeAndObserveObservable()
                        .safeSubscribeObservable(
                            onError = defaultErrorHandler::onError,
                            onNext = { loadTemperatureData() }
                        )
                )

                // Matches by trackerId equality, like the other streams.
                liveEventDisposables.add(
                    sseClient.eventSubject.shareRefCount()
                        .ofType(BloodSaturationData::class.java)
                        .filter { it.trackerId == gpsTracker.serverId }
                        .subscribeAndObserveObservable()
                        .safeSubscribeObservable(
                            onError = defaultErrorHandler::onError,
                            onNext = { loadSaturationData() }
                        )
                )

                liveEventDisposables.add(
                    sseClient.eventSubject.shareRefCount()
                        .ofType(RawEvent::class.java)
                        .filter { event -> event.trackerId == gpsTracker.serverId }
                        .subscribeAndObserveObservable()
                        .safeSubscribeObservable(
                            onError = defaultErrorHandler::onError,
                            onNext = { loadSaturationData() }
                        )
                )

                // A ZendaRaResponse for this tracker reloads both blood pressure and pulse, the
                // same pairing the BLOOD case uses below.
                liveEventDisposables.add(
                    sseClient.eventSubject.shareRefCount()
                        .ofType(ZendaRaResponse::class.java)
                        .filter { event -> event.trackerId == gpsTracker.serverId }
                        .subscribeAndObserveObservable()
                        .safeSubscribeObservable(
                            onError = defaultErrorHandler::onError,
                            onNext = {
                                loadBloodPressureData()
                                loadPulseData()
                            }
                        )
                )

                // Marks widgets as measuring without loading any data; when a data event arrives,
                // its loader replaces this state. For example, an event of type SATURATION becomes
                // SecondNoResult(true), which reduceSaturation maps to
                // DetailMeasurementInProgressViewState, and the other three widgets stay as they
                // were.
                liveEventDisposables.add(
                    sseClient.eventSubject.shareRefCount()
                        .ofType(InProgressSseEvent::class.java)
                        .filter { event -> event.trackerId == gpsTracker.serverId }
                        .subscribeAndObserveObservable()
                        .safeSubscribeObservable(
                            onError = defaultErrorHandler::onError,
                            onNext = { event ->
                                event.type.let { type ->
                                    when (type) {
                                        // BLOOD covers two widgets, so blood pressure and pulse
                                        // are both marked as measuring.
                                        DeviceMeasurementType.BLOOD -> {
                                            reduceBloodPressure(PressureNoResult(true))
                                            reducePulse(SingleValueNoResult(true))
                                        }
                                        DeviceMeasurementType.SATURATION -> reduceSaturation(SecondNoResult(true))
                                        DeviceMeasurementType.TEMPERATURE -> reduceTemperature(ThirdNoResult(true))
                                        else -> {
                                            reduceBloodPressure(PressureNoResult(true))
                                            reducePulse(SingleValueNoResult(true))
                                            reduceSaturation(SecondNoResult(true))
                                            reduceTemperature(ThirdNoResult(true))
                                        }
                                    }
                                }
                            }
                        )
                )

                // Alarm events for this tracker refresh the health events list, whether or not
                // alerts access was granted.
                liveEventDisposables.add(
                    sseClient.eventSubject.shareRefCount()
                        .ofType(SseEventTrackerAlarmItem::class.java)
                        .filter { event -> event.trackerId == gpsTracker.serverId }
                        .subscribeAndObserveObservable()
                        .safeSubscribeObservable(
                            onError = defaultErrorHandler::onError,
                            onNext = {
                                loadHealthEventsData()
                            }
                        )
                )
            }
        }
    }

    /**
     * Loader pattern shared by the four measurement loaders. The widget goes to loading, then the
     * last measurement is fetched as a Maybe. A value goes through the reducer, while an error and
     * an empty completion both end in the empty state. A failed request therefore looks the same
     * as having no measurement and is not passed to defaultErrorHandler.
     */
    private fun loadBloodPressureData() {
        updateBloodPressureViewState(ListLoadingViewState.INSTANCE)
        addDisposable(
            healthCardRepository.getLastBloodPressureMeasurementData(gpsTracker.trackerId)
                .subscribeAndObserveMaybe()
                .safeSubscribeMaybe(
                    onSuccess = { reduceBloodPressure(it) },
                    onError = {
                        updateBloodPressureViewState(ListEmptyDataViewState.INSTANCE)
                    },
                    onComplete = {
                        updateBloodPressureViewState(
                            ListEmptyDataViewState.INSTANCE
                        )
                    }
                )
        )
    }

    /**
     * Unlike the measurement loaders, this sets no loading state and uses a Single; the result
     * goes to HealthEventsHandler. It is called from initialize when alerts access is allowed,
     * from the alarm stream, and from the WidgetStateError action.
     */
    private fun loadHealthEventsData() {
        addDisposable(
            healthCardRepository.getHealthEvents(gpsTracker.trackerId)
                .subscribeAndObserveSingle()
                .safeSubscribeSingle(
                    onSuccess = HealthEventsHandler(this)
                )
        )
    }

    /**
     * Same shape as loadBloodPressureData, using the Detail view states and reducePulse. Each call
     * adds a new subscription and does not cancel one still pending, so when two reloads overlap,
     * the response that arrives last sets the final state.
     */
    private fun loadPulseData() {
        updatePulseViewState(DetailLoadingViewState.INSTANCE)
        addDisposable(
            healthCardRepository.getLastPulseMeasurementData(gpsTracker.trackerId)
                .subscribeAndObserveMaybe()
                .safeSubscribeMaybe(
                    onSuccess = { reducePulse(it) },
                    onError = {
                        updatePulseViewState(
                            DetailEmptyDataViewState.INSTANCE
                        )
                    },
                    onComplete = {
                        updatePulseViewState(
                            DetailEmptyDataViewState.INSTANCE
                        )
                    }
                )
        )
    }

    /**
     * Runs at start and on BloodSaturationData or RawEvent events for this tracker. Results map
     * through reduceSaturation, and both error and empty give DetailEmptyDataViewState.
     */
    private fun loadSaturationData() {
        updateSaturationViewState(
            DetailLoadingViewState.INSTANCE
        )
        addDisposable(
            healthCardRepository.getSaturationData(gpsTracker.trackerId)
                .subscribeAndObserveMaybe()
                .safeSubscribeMaybe(
                    onSuccess = { reduceSaturation(it) },
                    onError = {
                        updateSaturationViewState(
                            DetailEmptyDataViewState.INSTANCE
                        )
                    },
                    onComplete = {
                        updateSaturationViewState(
                            DetailEmptyDataViewState.INSTANCE
                        )
                    }
                )
        )
    }

    /**
     * Runs at start and on BodyTemperatureData or RawTemperatureEvent events for this tracker. It
     * follows the same loading, value, empty sequence as the other loaders, through
     * reduceTemperature.
     */
    private fun loadTemperatureData() {
        updateTemperatureViewState(
            DetailLoadingViewState.INSTANCE
        )
        addDisposable(
            healthCardRepository.getTemperatureData(gpsTracker.trackerId)
                .subscribeAndObserveMaybe()
                .safeSubscribeMaybe(
                    onSuccess = { reduceTemperature(it) },
                    onError = {
                        updateTemperatureViewState(
                            DetailEmptyDataViewState.INSTANCE
                        )
                    },
                    onComplete = {
                        updateTemperatureViewState(
                            DetailEmptyDataViewState.INSTANCE
                        )
                    }
                )
        )
    }

    //region USER ACTIONS
    fun handleIntent(intent: DashboardAction) {
        // NewOrderDashboardItems is matched by type, and every other branch by equality with a
        // singleton INSTANCE; an action matching no branch does nothing. The measurement branches
        // check gpsTracker.isOnline and, when offline, only post NoOpDashboardListener to the
        // view.
        when (intent) {
            is NewOrderDashboardItems -> {
                // Saves the new widget order as a list of item types. ReloadData is posted only
                // after the save completes; a failed save goes to defaultErrorHandler and triggers
                // no reload.
                addDisposable(
                    dashboardConfigurationRepository.updateOrder(intent.newOrder.map { it.type })
                        .subscribeAndObserveCompletable()
                        .subscribeBy(
                            onError = {
                                defaultErrorHandler.onError(it)
                            },
                            onComplete = {
                                mutableEvents.postValue(ReloadData)
                            }
                        )
                )
            }
            // Starts a pulse measurement through startDeviceMeasurement. The pulse widget is set
            // to measuring before the online check runs.
            WidgetStateHidden.INSTANCE -> {
                updatePulseViewState(DetailMeasurementInProgressViewState.INSTANCE)
                if (gpsTracker.isOnline) {
                    startDeviceMeasurement()
                } else {
                    mutableEvents.postValue(NoOpDashboardListener.INSTANCE)
                }
            }
            // Starts a temperature measurement. The widget switches to measuring only once the
            // request completes, so a failed request leaves the previous temperature state in
            // place.
            WidgetStateEmpty.INSTANCE -> {
                if (gpsTracker.isOnline) {
                    val trackerId = gpsTracker.trackerId
                    addDisposable(
                        healthCardRepository.healthApi
                            .startBodyTemperatureMeasurement(trackerId)
                            .subscribeAndObserveCompletable()
                            .safeSubscribeCompletable(
                                onComplete = {
                                    updateTemperatureViewState(DetailMeasurementInProgressViewState.INSTANCE)
                                }
                            )
                    )
                } else {
                    mutableEvents.postValue(NoOpDashboardListener.INSTANCE)
                }
            }
            // When blood pressure is supported, pulse and blood pressure are both set to measuring
            // before the request goes out, and the logger records StartBloodMeasurement. An error
            // sets both back to empty and is reported. Without blood pressure support, this falls
            // back to startDeviceMeasurement, which requests a pulse measurement and sets no
            // widget state.
            WidgetStateReady.INSTANCE -> {
                if (gpsTracker.isOnline) {
                    if (healthCardFunctionsAvailability.supportsBloodPressure) {
                        updatePulseViewState(DetailMeasurementInProgressViewState.INSTANCE)
                        updateBloodPressureViewState(ListMeasurementInProgressViewState.INSTANCE)
                        val trackerId = gpsTracker.trackerId
                        healthCardRepository.healthCardEventsLogger.trackEvent(StartBloodMeasurement.instance)
                        addDisposable(
                            healthCardRepository.healthApi.startBloodPressureMeasurement(trackerId)
                                .subscribeAndObserveCompletable()
                                .subscribeBy(
                                    onError = {
                                        updatePulseViewState(DetailEmptyDataViewState.INSTANCE)
                                        updateBloodPressureViewState(ListEmptyDataViewState.INSTANCE)
                                        defaultErrorHandler.onError(it)
                                    }
                                )
                        )
                    } else {
                        startDeviceMeasurement()
                    }
                } else {
                    mutableEvents.postValue(NoOpDashboardListener.INSTANCE)
                }
            }
            // Starts a blood oxygen measurement. As with temperature, the saturation widget
            // changes only after the request completes.
            WidgetStateDisabled.INSTANCE -> {
                if (gpsTracker.isOnline) {
                    val trackerId = gpsTracker.trackerId
                    addDisposable(
                        healthCardRepository.healthApi
                            .startBloodOxygenMeasurement(trackerId)
                            .subscribeAndObserveCompletable()
                            .safeSubscribeCompletable(
                                onComplete = {
                                    updateSaturationViewState(DetailMeasurementInProgressViewState.INSTANCE)
                                }
                            )
                    )
                } else {
                    mutableEvents.postValue(NoOpDashboardListener.INSTANCE)
                }
            }
            // Requests every measurement in one call. On success all four widgets are marked
            // measuring through the reducers with no-result values; for example,
            // PressureNoResult(true) becomes ListMeasurementInProgressViewState. On error all four
            // are set to empty and nothing is passed to defaultErrorHandler.
            WidgetStateNone.INSTANCE -> {
                if (gpsTracker.isOnline) {
                    val trackerId = gpsTracker.trackerId
                    healthCardRepository.healthCardEventsLogger.trackEvent(StartBloodMeasurement.instance)
                    addDisposable(
                        healthCardRepository.healthApi.requestAllMeasurements(trackerId)
                            .subscribeAndObserveSingle()
                            .safeSubscribeSingle(
                                onSuccess = {
                                    reducePulse(SingleValueNoResult(true))
                                    reduceBloodPressure(PressureNoResult(true))
                                    reduceSaturation(SecondNoResult(true))
                                    reduceTemperature(ThirdNoResult(true))
                                },
                                onError = {
                                    updatePulseViewState(DetailEmptyDataViewState.INSTANCE)
                                    updateBloodPressureViewState(ListEmptyDataViewState.INSTANCE)
                                    updateSaturationViewState(DetailEmptyDataViewState.INSTANCE)
                                    updateTemperatureViewState(DetailEmptyDataViewState.INSTANCE)
                                })
                    )
                } else {
                    mutableEvents.postValue(NoOpDashboardListener.INSTANCE)
                }
            }
            // Reloads only the health events list; no other widget is touched.
            WidgetStateError.INSTANCE -> loadHealthEventsData()
            WidgetStateLoading.INSTANCE -> {
                // The tracker object is changed in place, and then initialize re-evaluates it from
                // the start. Each run replaces the live event subscriptions of the previous one.
                gpsTracker.trackerStatus = 1
                initialize()
            }
        }
    }

    /**
     * Logs StartBloodMeasurement and asks the API to start a pulse measurement. It sets no state
     * itself, and neither completion nor error changes anything here. WidgetStateHidden sets the
     * pulse widget before calling it; the WidgetStateReady fallback sets nothing.
     */
    private fun startDeviceMeasurement() {
        val trackerId = gpsTracker.trackerId
        healthCardRepository.healthCardEventsLogger.trackEvent(StartBloodMeasurement.instance)
        addDisposable(
            healthCardRepository.healthApi.startPulseMeasurement(trackerId)
                .subscribeAndObserveCompletable()
                .safeSubscribeCompletable()
        )
    }

    /**
     * The four update helpers wrap one widget's view state in its update object and apply it.
     * Loaders, actions and the companion reducers all change single widgets through them.
     */
    internal fun updateBloodPressureViewState(state: PressureWidgetViewState) {
        setViewState(BloodPressureViewStateUpdate(state))
    }

    internal fun updatePulseViewState(state: DetailViewState) {
        setViewState(PulseViewStateUpdate(state))
    }

    internal fun updateSaturationViewState(state: DetailViewState) {
        setViewState(SaturationViewStateUpdate(state))
    }

    internal fun updateTemperatureViewState(state: DetailViewState) {
        setViewState(TemperatureViewStateUpdate(state))
    }

    //endregion
    companion object {
        /**
         * Internal extensions in the companion, called with the view model as receiver. A valid
         * result shows its values unless its model reports a measurement in progress. A no-result
         * shows measuring when its flag is true and empty otherwise. Example: a
         * PressureValidResult whose model has measurementInProgress false becomes
         * PressureValuesViewState of that model.
         */
        internal fun DashboardHealthCardViewModel.reduceBloodPressure(result: BloodPressureLoaded) {
            updateBloodPressureViewState(
                when (result) {
                    is PressureValidResult -> {
                        if (result.healthCardPressureUIModel.measurementInProgress) {
                            ListMeasurementInProgressViewState.INSTANCE
                        } else {
                            PressureValuesViewState(result.healthCardPressureUIModel)
                        }
                    }
                    is PressureNoResult -> {
                        if (result.measurementInProgress) {
                            ListMeasurementInProgressViewState.INSTANCE
                        } else {
                            ListEmptyDataViewState.INSTANCE
                        }
                    }
                }
            )
        }

        /**
         * Same rule for pulse with the Detail states. SingleValueNoResult(false) gives
         * DetailEmptyDataViewState, and SingleValueNoResult(true) gives
         * DetailMeasurementInProgressViewState.
         */
        internal fun DashboardHealthCardViewModel.reducePulse(result: PulseLoaded) {
            updatePulseViewState(
                when (result) {
                    is SingleValueValidResult -> {
                        if (result.healthCardSingleValueData.measurementInProgress) {
                            DetailMeasurementInProgressViewState.INSTANCE
                        } else {
                            ShowMeasurementValuesViewState(result.healthCardSingleValueData)
                        }
                    }
                    is SingleValueNoResult -> {
                        if (result.measurementInProgress) {
                            DetailMeasurementInProgressViewState.INSTANCE
                        } else {
                            DetailEmptyDataViewState.INSTANCE
                        }
                    }
                }
            )
        }

        /**
         * Saturation follows the pulse mapping with SecondValidResult and SecondNoResult. A valid
         * value that is not in progress becomes ShowMeasurementValuesViewState of its single value
         * data.
         */
        internal fun DashboardHealthCardViewModel.reduceSaturation(result: SaturationLoaded) {
            updateSaturationViewState(
                when (result) {
                    is SecondValidResult -> {
                        if (result.healthCardSingleValueData.measurementInProgress) {
                            DetailMeasurementInProgressViewState.INSTANCE
                        } else {
                            ShowMeasurementValuesViewState(result.healthCardSingleValueData)
                        }
                    }
                    is SecondNoResult -> {
                        if (result.measurementInProgress) {
                            DetailMeasurementInProgressViewState.INSTANCE
                        } else {
                            DetailEmptyDataViewState.INSTANCE
                        }
                    }
                }
            )
        }

        /**
         * Temperature uses the same mapping with ThirdValidResult and ThirdNoResult. The when is
         * an argument expression, so it must cover every TemperatureLoaded case; a new subtype
         * needs its own branch here.
         */
        internal fun DashboardHealthCardViewModel.reduceTemperature(result: TemperatureLoaded) {
            updateTemperatureViewState(
                when (result) {
                    is ThirdValidResult -> {
                        if (result.healthCardSingleValueData.measurementInProgress) {
                            DetailMeasurementInProgressViewState.INSTANCE
                        } else {
                            ShowMeasurementValuesViewState(result.healthCardSingleValueData)
                        }
                    }
                    is ThirdNoResult -> {
                        if (result.measurementInProgress) {
                            DetailMeasurementInProgressViewState.INSTANCE
                        } else {
                            DetailEmptyDataViewState.INSTANCE
                        }
                    }
                }
            )
        }
    }
}
