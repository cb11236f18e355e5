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
import healthdashboard.DashboardIntent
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
import healthwidget.DashboardCalibrationViewState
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
import healthwidget.WidgetStateLoadingHolder
import healthwidget.WidgetStateReadyHolder
import io.reactivex.rxkotlin.subscribeBy
import app.dialogs.SingleLiveEvent
import localizable.LocalizableProvider
import models.ZendaRaResponse
import pl.fenlalia.androidutils.rxutils.safeSubscribeMaybe
import pl.fenlalia.androidutils.rxutils.safeSubscribeObservable
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingleDefault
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
class DashboardHealthCardViewModel(
    private val healthCardRepository: HealthCardRepository,
    private val sseClient: SseClient,
    private val dashboardConfigurationRepository: DashboardConfigurationHolder,
    private val defaultErrorHandler: NetworkErrorHandler,
    private val localizableProvider: LocalizableProvider,
    private val fallDownSensitivityRepository: FallDownSensitivityRepository
) : BaseViewModel<DashboardHealthCardViewState>(DashboardHealthCardViewState()) {

    /**
     * Assigned only in setTracker. Every other method reads it, so setTracker must run first.
     */
    private lateinit var gpsTracker: GpsTracker

    private lateinit var healthCardFunctionsAvailability: HealthCardFunctionsAvailability

    /**
     * Carries one-shot events to the screen: ReloadData after a reorder, and NoOpDashboardListener
     * when a measurement cannot start offline.
     */
    val mutableEvents = SingleLiveEvent<Any>()
    /**
     * Lazy, so gpsTracker is read on first access, not at construction. Touching this before
     * setTracker throws UninitializedPropertyAccessException from the lateinit.
     */
    private val _sensitivityLevels by lazy { fallDownSensitivityRepository.getSelectableSettings(gpsTracker) }

    fun setTracker(trackerId: TrackerId) {
        // The provider must be a LocalizableDataHolder. Any other implementation throws
        // ClassCastException here, before anything else is set up.
        gpsTracker = (localizableProvider as LocalizableDataHolder).getGpsTrackerByTrackerId(trackerId)
        // Derived once per setTracker. initialize and handleIntent reuse it without rereading the
        // tracker.
        healthCardFunctionsAvailability = HealthCardFunctionsAvailability.fromGpsTracker(gpsTracker)

        // The saved order arrives on its own schedule, independently of the widget states that
        // initialize sets.
        addDisposable(
            dashboardConfigurationRepository.restoreOrder()
                .applySingleSchedulers()
                .safeSubscribeSingle(onSuccess = { order -> setViewState { copy(dashboardOrder = order) } })
        )

        // Runs after both lateinit fields are assigned, which initialize requires.
        initialize()
    }

    /**
     * There are three exclusive branches. Without access, only the idle warning is shown. While
     * configuration is in progress, the configuration warning is shown and configuration status
     * events are followed. Otherwise the warning is cleared, each supported widget is loaded, and
     * the live SSE streams are subscribed. Both lateinit fields must already be set by setTracker.
     */
    fun initialize() {
        if (!gpsTracker.accessGranted()) {
            setViewState {
                copy(warning = TrackerIdleViewState.INSTANCE)
            }
        } else {
            if (gpsTracker.isConfigurationInProgress) {
                addDisposable(
                    sseClient.eventSubject
                        .ofType(TrackerConfigurationStatus::class.java)
                        .filter { event -> gpsTracker.isThisTracker(event.trackerId) }
                        .applyObservableSchedulers()
                        .safeSubscribeObservable(
                            onError = defaultErrorHandler::onError,
                            onNext = {
                                val progress = TrackerNotConfiguredViewState(gpsTracker.configurationPercentage)
                                setViewState { copy(warning = progress) }
                            }
                        )
                )

                // Set right away, so the warning shows before the first status event arrives.
                val warning = TrackerNotConfiguredViewState(gpsTracker.configurationPercentage)
                setViewState {
                    copy(warning = warning)
                }
            } else {
                setViewState {
                    // Clears a warning left from an earlier run, for example after configuration
                    // has finished and initialize runs again.
                    copy(warning = null)
                }

                if (healthCardFunctionsAvailability.supportsBloodPressure) {
                    // functionAccess may be null, so allowsFirstAccess receives a nullable value.
                    // When it returns false, the widget shows its empty state and no request is
                    // made.
                    val allowed = gpsTracker.functionAccess?.bloodPressure.allowsFirstAccess()
                    setViewState {
                        copy(bloodPressure = if (allowed) ListLoadingViewState.INSTANCE else ListEmptyDataViewState.INSTANCE)
                    }
                    if (allowed) {
                        loadBloodPressureData()
                    }
                }

                if (healthCardFunctionsAvailability.supportsPulse) {
                    val allowed = gpsTracker.functionAccess?.pulse.allowsFirstAccess()
                    setViewState {
                        copy(pulse = if (allowed) DetailLoadingViewState.INSTANCE else DetailEmptyDataViewState.INSTANCE)
                    }
                    if (allowed) {
                        loadPulseData()
                    }
                }

                if (healthCardFunctionsAvailability.supportsSaturation) {
                    val allowed = gpsTracker.functionAccess?.saturation.allowsFirstAccess()
                    setViewState {
                        copy(saturation = if (allowed) DetailLoadingViewState.INSTANCE else DetailEmptyDataViewState.INSTANCE)
                    }
                    if (allowed) {
                        loadSaturationData()
                    }
                }

                if (healthCardFunctionsAvailability.supportsTemperature) {
                    val allowed = gpsTracker.functionAccess?.temperature.allowsFirstAccess()
                    setViewState {
                        copy(temperature = if (allowed) DetailLoadingViewState.INSTANCE else DetailEmptyDataViewState.INSTANCE)
                    }
                    if (allowed) {
                        loadTemperatureData()
                    }
                }

                if (healthCardFunctionsAvailability.supportsFallDownDetector) {
                    val allowed = gpsTracker.functionAccess?.fallDownSensor.allowsFirstAccess()
                    // Visibility follows access. The loading and ready states are set only when
                    // access is allowed.
                    setViewState { copy(fallDownVisible = allowed) }

                    if (allowed) {
                        setViewState { copy(fallDown = WidgetStateLoadingHolder) }

                        addDisposable(
                            healthCardRepository.fallDownSensitivityRepository
                                .getCurrentFallDownSensitivitySettings(gpsTracker)
                                .applySingleSchedulers()
                                .safeSubscribeSingle(
                                    onSuccess = { settings ->
                                        setViewState { copy(fallDown = WidgetStateReadyHolder(settings)) }
                                    }
                                )
                        )
                    }
                }

                if (healthCardFunctionsAvailability.supportsCyclicBloodMeasure) {
                    val allowed = gpsTracker.functionAccess?.cyclicMeasurement.allowsFirstAccess()
                    setViewState { copy(cyclicSettingsVisible = allowed) }

                    if (allowed) {
                        setViewState { copy(cyclicSettings = WidgetStateLoadingHolder) }

                        addDisposable(
                            healthCardRepository.getCyclicBloodMeasureSettings(gpsTracker.trackerId)
                                .map { it.alarmConfiguration }
                                .applySingleSchedulers()
                                .safeSubscribeSingle(
                                    onSuccess = { settings ->
                                        setViewState { copy(cyclicSettings = WidgetStateReadyHolder(settings)) }
                                    }
                                )
                        )
                    }
                }
                if (healthCardFunctionsAvailability.supportsHealthCardMedicationReminder) {
                    val allowed = gpsTracker.functionAccess?.medicationReminder.allowsFirstAccess()
                    setViewState { copy(medicationReminderVisible = allowed) }
                    if (allowed) {
                        setViewState { copy(medicationReminder = WidgetStateLoadingHolder) }
                        // Read once, so the request and any later state change use the same id.
                        val trackerId = gpsTracker.trackerId
                        addDisposable(
                            healthCardRepository.medicationReminderRepository.getMedicationReminders(trackerId)
                                .applySingleSchedulers()
                                .safeSubscribeSingle(
                                    onSuccess = { list ->
                                        setViewState { copy(medicationReminder = WidgetStateReadyHolder(list)) }
                                    }
                                )
                        )
                    }
                }
                if (healthCardFunctionsAvailability.supportsCalibration) {
                    // Reset first. It stays null when calibration access is not allowed, and
                    // otherwise is filled once the calibrated flag arrives.
                    setViewState { copy(calibration = null) }

                    if (gpsTracker.functionAccess?.trackerCalibration.allowsFirstAccess()) {
                        addDisposable(
                            healthCardRepository.isDeviceCalibrated(gpsTracker.trackerId)
                                .applySingleSchedulers()
                                .safeSubscribeSingle(
                                    onSuccess = { calibrated ->
                                        setViewState { copy(calibration = DashboardCalibrationViewState(calibrated)) }
                                    }
                                )
                        )
                    }
                }
                // Copied into a local, so the state lambda captures the value as it is at this
                // call.
                val availability = healthCardFunctionsAvailability
                setViewState { copy(floatingButtonElements = availability) }
                // Alert settings and health events are loaded only with measurementAlerts access.
                if (gpsTracker.functionAccess?.measurementAlerts.allowsFirstAccess()) {
                    setViewState { copy(alerts = WidgetStateLoadingHolder) }
                    addDisposable(
                        healthCardRepository.getAlertsSettings(gpsTracker.trackerId)
                            .applySingleSchedulers()
                            .safeSubscribeSingle(
                                onSuccess = {
                                    setViewState { copy(alerts = WidgetStateReadyHolder(it)) }
                                }
                            )
                    )
                    loadHealthEventsData()
                }

                addDisposable(
                    sseClient.eventSubject
                        .ofType(BodyTemperatureData::class.java)
                        .filter { event -> gpsTracker.isThisTracker(event.trackerId) }
                        .applyObservableSchedulers()
                        .safeSubscribeObservable(
                            onError = defaultErrorHandler::onError,
                            onNext = { event -> reduceTemperature(ThirdValidResult(event)) }
                        )
                )

                // A raw temperature event is unwrapped to its BodyTemperatureData and goes through
                // the same reducer as the plain event above.
                addDisposable(
                    sseClient.eventSubject
                        .ofType(RawTemperatureEvent::class.java)
                        .filter { event -> gpsTracker.isThisTracker(event.trackerId) }
                        .applyObservableSchedulers()
                        .safeSubscribeObservable(
                            onError = defaultErrorHandler::onError,
                            onNext = { event -> reduceTemperature(ThirdValidResult(event.bodyTemperatureData)) }
                        )
                )

                // Matches by trackerId equality, while the other streams use isThisTracker.
                addDisposable(
                    sseClient.eventSubject.shareRefCount()
                        .ofType(BloodSaturationData::class.java)
                        .filter { it.trackerId == gpsTracker.trackerId }
                        .applyObservableSchedulers()
                        .safeSubscribeObservable(
                            onError = defaultErrorHandler::onError,
                            onNext = { event -> reduceSaturation(SecondValidResult(event)) }
                        )
                )

                // Same pattern for saturation. The raw event's bloodSaturationData is reduced like
                // a plain BloodSaturationData.
                addDisposable(
                    sseClient.eventSubject.shareRefCount()
                        .ofType(RawEvent::class.java)
                        .filter { event -> gpsTracker.isThisTracker(event.trackerId) }
                        .applyObservableSchedulers()
                        .safeSubscribeObservable(
                            onError = defaultErrorHandler::onError,
                            onNext = { event -> reduceSaturation(SecondValidResult(event.bloodSaturationData)) }
                        )
                )

                // One blood data response carries both readings, so it updates the pressure and
                // pulse widgets together.
                addDisposable(
                    sseClient.eventSubject.shareRefCount()
                        .ofType(ZendaRaResponse::class.java)
                        .filter { event -> gpsTracker.isThisTracker(event.trackerId) }
                        .applyObservableSchedulers()
                        .safeSubscribeObservable(
                            onError = defaultErrorHandler::onError,
                            onNext = { event ->
                                reduceBloodPressure(PressureValidResult(event.pressureModel))
                                reducePulse(SingleValueValidResult(event.pulseData))
                            }
                        )
                )

                // An in-progress event only marks widgets as measuring. BLOOD covers both pressure
                // and pulse. Any other type, including one not listed here, marks all four
                // widgets.
                addDisposable(
                    sseClient.eventSubject.shareRefCount()
                        .ofType(InProgressSseEvent::class.java)
                        .filter { event -> gpsTracker.isThisTracker(event.tracker) }
                        .applyObservableSchedulers()
                        .safeSubscribeObservable(
                            onError = defaultErrorHandler::onError,
                            onNext = { event ->
                                event.type.let { type ->
                                    when (type) {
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

                // Each alarm item for this tracker triggers a fresh load of the health events
                // list. This happens whether or not measurementAlerts access was granted.
                addDisposable(
                    sseClient.eventSubject.shareRefCount()
                        .ofType(SseEventTrackerAlarmItem::class.java)
                        .filter { event -> gpsTracker.isThisTracker(event.trackerId) }
                        .applyObservableSchedulers()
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
     * This is a Maybe. A value shows the pressure values, while completing without a value and
     * failing both end in the empty state. Loading is set again here even though initialize
     * already set it.
     */
    private fun loadBloodPressureData() {
        updateBloodPressureViewState(ListLoadingViewState.INSTANCE)
        addDisposable(
            healthCardRepository.getLastBloodPressureMeasurementData(gpsTracker.trackerId)
                .applyMaybeSchedulers()
                .safeSubscribeMaybe(
                    onSuccess = {
                        updateBloodPressureViewState(
                            PressureValuesViewState(
                                pressureModel = it
                            )
                        )
                    },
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
     * Only success changes state, replacing healthEvents with the loaded list. This is called on
     * setup and again on every matching alarm item and on WidgetStateError.
     */
    private fun loadHealthEventsData() {
        addDisposable(
            healthCardRepository.getHealthEvents(gpsTracker.trackerId)
                .applySingleSchedulers()
                .safeSubscribeSingle(
                    onSuccess = {
                        setViewState {
                            copy(healthEvents = WidgetStateReadyHolder(it))
                        }
                    }
                )
        )
    }

    /**
     * Same contract as loadBloodPressureData. Value shows it, and empty or error shows the empty
     * detail state.
     */
    private fun loadPulseData() {
        updatePulseViewState(DetailLoadingViewState.INSTANCE)
        addDisposable(
            healthCardRepository.getLastPulseMeasurementData(gpsTracker.trackerId)
                .applyMaybeSchedulers()
                .safeSubscribeMaybe(
                    onSuccess = {
                        updatePulseViewState(
                            ShowMeasurementValuesViewState(
                                singleValueData = it
                            )
                        )
                    },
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
     * Same contract as loadPulseData, for saturation.
     */
    private fun loadSaturationData() {
        updateSaturationViewState(
            DetailLoadingViewState.INSTANCE
        )
        addDisposable(
            healthCardRepository.getSaturationData(gpsTracker.trackerId)
                .applyMaybeSchedulers()
                .safeSubscribeMaybe(
                    onSuccess = {
                        updateSaturationViewState(
                            ShowMeasurementValuesViewState(
                                singleValueData = it
                            )
                        )
                    },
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
     * Same contract as loadPulseData, for temperature.
     */
    private fun loadTemperatureData() {
        updateTemperatureViewState(
            DetailLoadingViewState.INSTANCE
        )
        addDisposable(
            healthCardRepository.getTemperatureData(gpsTracker.trackerId)
                .applyMaybeSchedulers()
                .safeSubscribeMaybe(
                    onSuccess = {
                        updateTemperatureViewState(
                            ShowMeasurementValuesViewState(
                                singleValueData = it
                            )
                        )
                    },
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
    fun handleIntent(intent: DashboardIntent) {
        // Widget state objects double as intents here. Every measurement intent checks isOnline
        // first. When offline, it posts NoOpDashboardListener on mutableEvents and starts nothing.
        when (intent) {
            is NewOrderDashboardItems -> {
                // The new order is stored as item types only. ReloadData is posted only after the
                // store completes, and a failure goes to the error handler.
                addDisposable(
                    dashboardConfigurationRepository.updateOrder(intent.newOrder.map { it.type })
                        .applyCompletableSchedulers()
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
            WidgetStateHidden.INSTANCE -> {
                // The pulse state is set before the online check, so it is applied even when the
                // tracker is offline and nothing is started.
                updatePulseViewState(DetailMeasurementInProgressViewState.INSTANCE)
                if (gpsTracker.isOnline) {
                    startDeviceMeasurement()
                } else {
                    mutableEvents.postValue(NoOpDashboardListener.INSTANCE)
                }
            }
            WidgetStateEmpty.INSTANCE -> {
                if (gpsTracker.isOnline) {
                    val trackerId = gpsTracker.trackerId
                    // The temperature in-progress state is set only after the start request
                    // completes. If it fails, the widget keeps its previous state.
                    addDisposable(
                        healthCardRepository.bodyTemperatureRepository.healthApi
                            .startBodyTemperatureMeasurement(trackerId)
                            .applyCompletableSchedulers()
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
            WidgetStateReady.INSTANCE -> {
                if (gpsTracker.isOnline) {
                    // Trackers that support blood pressure start that measurement, marking
                    // pressure and pulse as measuring before the request. Other trackers fall back
                    // to the device measurement.
                    if (healthCardFunctionsAvailability.supportsBloodPressure) {
                        updatePulseViewState(DetailMeasurementInProgressViewState.INSTANCE)
                        updateBloodPressureViewState(ListMeasurementInProgressViewState.INSTANCE)
                        val trackerId = gpsTracker.trackerId
                        healthCardRepository.healthCardEventsLogger.trackEvent(StartBloodMeasurement)
                        addDisposable(
                            healthCardRepository.healthApi.startBloodPressureMeasurement(trackerId)
                                .applyCompletableSchedulers()
                                .safeSubscribeCompletable()
                        )
                    } else {
                        startDeviceMeasurement()
                    }
                } else {
                    mutableEvents.postValue(NoOpDashboardListener.INSTANCE)
                }
            }
            WidgetStateDisabled.INSTANCE -> {
                if (gpsTracker.isOnline) {
                    val trackerId = gpsTracker.trackerId
                    // As with temperature, saturation shows in progress only once the start
                    // request completes.
                    addDisposable(
                        healthCardRepository.bloodSaturationRepository.healthApi
                            .startSaturationMeasurement(trackerId)
                            .applyCompletableSchedulers()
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
            WidgetStateNone.INSTANCE -> {
                if (gpsTracker.isOnline) {
                    val trackerId = gpsTracker.trackerId
                    healthCardRepository.healthCardEventsLogger.trackEvent(StartBloodMeasurement)
                    // Starts every measurement at once. Success marks all four widgets as
                    // measuring, and failure resets all four to empty.
                    addDisposable(
                        healthCardRepository.healthApi.requestAllMeasurements(trackerId)
                            .applySingleSchedulers()
                            .safeSubscribeSingleDefault(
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
            // An error intent only reloads health events. Other widgets are left as they are.
            WidgetStateError.INSTANCE -> loadHealthEventsData()
            WidgetStateLoading.INSTANCE -> {
                // The tracker object is changed in place, and then initialize re-evaluates it from
                // the start. Each run adds its own subscriptions through addDisposable.
                gpsTracker.trackerStatus = 1
                initialize()
            }
        }
    }

    /**
     * Used when the tracker lacks blood-pressure support, or for the hidden-widget intent. No
     * state is changed when the request completes.
     */
    private fun startDeviceMeasurement() {
        val trackerId = gpsTracker.trackerId
        // The same StartBloodMeasurement analytics event is logged here, for the blood-pressure
        // start, and for startAllMeasurements.
        healthCardRepository.healthCardEventsLogger.trackEvent(StartBloodMeasurement)
        addDisposable(
            healthCardRepository.healthApi.startPulseMeasurement(trackerId)
                .applyCompletableSchedulers()
                .safeSubscribeCompletable()
        )
    }

    /**
     * Each update method replaces just one widget field through copy and leaves the rest of the
     * state untouched.
     */
    private fun updateBloodPressureViewState(state: PressureWidgetViewState) {
        setViewState { copy(bloodPressure = state) }
    }

    private fun updatePulseViewState(state: DetailViewState) {
        setViewState { copy(pulse = state) }
    }

    private fun updateSaturationViewState(state: DetailViewState) {
        setViewState { copy(saturation = state) }
    }

    private fun updateTemperatureViewState(state: DetailViewState) {
        setViewState { copy(temperature = state) }
    }

    //endregion
    companion object {
        /**
         * These reducers are private extensions in the companion, so they can reach the instance's
         * private update methods. This when is used as an expression and so must be exhaustive. A
         * new BloodPressureLoaded subtype needs a branch here. A valid result still shows the
         * in-progress state when its data has measurementInProgress set.
         */
        private fun DashboardHealthCardViewModel.reduceBloodPressure(result: BloodPressureLoaded) {
            updateBloodPressureViewState(
                when (result) {
                    is PressureValidResult -> {
                        if (result.pressureModel.measurementInProgress) {
                            ListMeasurementInProgressViewState.INSTANCE
                        } else {
                            PressureValuesViewState(result.pressureModel)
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
         * Same rule as reduceBloodPressure. If the data has measurementInProgress set, it wins
         * over showing values. A no-result with true shows in progress, and with false shows
         * empty.
         */
        private fun DashboardHealthCardViewModel.reducePulse(result: PulseLoaded) {
            updatePulseViewState(
                when (result) {
                    is SingleValueValidResult -> {
                        if (result.singleValueData.measurementInProgress) {
                            DetailMeasurementInProgressViewState.INSTANCE
                        } else {
                            ShowMeasurementValuesViewState(result.singleValueData)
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
         * Same rule as reducePulse, applied to the saturation widget.
         */
        private fun DashboardHealthCardViewModel.reduceSaturation(result: SaturationLoaded) {
            updateSaturationViewState(
                when (result) {
                    is SecondValidResult -> {
                        if (result.singleValueData.measurementInProgress) {
                            DetailMeasurementInProgressViewState.INSTANCE
                        } else {
                            ShowMeasurementValuesViewState(result.singleValueData)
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
         * Same rule as reducePulse, applied to the temperature widget.
         */
        private fun DashboardHealthCardViewModel.reduceTemperature(result: TemperatureLoaded) {
            updateTemperatureViewState(
                when (result) {
                    is ThirdValidResult -> {
                        if (result.singleValueData.measurementInProgress) {
                            DetailMeasurementInProgressViewState.INSTANCE
                        } else {
                            ShowMeasurementValuesViewState(result.singleValueData)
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
