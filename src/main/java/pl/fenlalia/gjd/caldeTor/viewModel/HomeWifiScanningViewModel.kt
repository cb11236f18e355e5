/*
 * Drives the screen that scans and picks home WiFi networks for a zone. `initialize` stores the
 * zone, its bounds and whether it is being edited. It then checks the scanner tracker's GPS state
 * and subscribes separately to scan results and scan errors from the SSE event stream.
 * `handleIntent` routes each user intent to start or stop scan calls, result retrieval, selection
 * changes or saving. `wifiList` holds the accumulated scan results and the user's selection.
 * `initialize` must run before `handleIntent` or `updateWifiList`, because `zoneData` and
 * `zoneBounds` are lateinit.
 */
package pl.fenlalia.gjd.caldeTor.viewModel

import app.core.AnalyticsTracker
import app.dialogs.SingleLiveEvent
import app.events.ContinueButtonPressedEvent
import app.homewifi.HomeWifiApiHolder
import app.notifications3.NetworkErrorHandler
import pl.fenlalia.gjd.network.sse.SseClient
import app.util.toZoneHomeWifiModels
import app.wifi.mvi.BackIntent
import app.wifi.mvi.EditingZoneWarningState
import app.wifi.mvi.GpsPoweredOffState
import app.wifi.mvi.GpsUnavailableState
import app.wifi.mvi.HomeWifiScanningIntent
import app.wifi.mvi.HomeWifiScreenViewState
import app.wifi.mvi.HomeWifiSelectionState
import app.wifi.mvi.RetrieveScanResultsIntent
import app.wifi.mvi.SaveSelectedWifiIntent
import app.wifi.mvi.ShowWifiNetworkIsUnavailableEvent
import app.wifi.mvi.StartScanningIntent
import app.wifi.mvi.StopScanningIntent
import app.wifi.mvi.StopScanningRequestIntent
import app.wifi.mvi.WifiEvent
import app.wifi.mvi.WifiListItemSelectionChangedIntent
import app.wifi.mvi.WifiUnavailableIntent
import wifi.ScannedWifi
import wifi.ScannedWifiListItem
import wifi.ScannedWifiSse
import wifi.ScannedWifiSseError
import localizable.LocalizableProvider
import holders.ZoneRepository
import holders.ZonesProvider
import com.google.android.gms.maps.model.LatLngBounds
import pl.fenlalia.androidutils.rxutils.subscribeWithHandlers
import pl.fenlalia.gjd.caldeTor.domain.ScannedWifiStatus
import pl.fenlalia.gjd.analytics.logger.ZoneLogger
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.utils.shareRefCount
import pl.fenlalia.gjd.zones.api.ZoneHomeWifiModel
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import pl.fenlalia.gjd.zones.repository.ZonesApiRepository
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Zone
import kotlin.math.abs

class HomeWifiScanningViewModel(
    private val localizableProvider: LocalizableProvider,
    private val homeWifiRepository: HomeWifiApiHolder,
    private val zonesApiRepository: ZonesApiRepository,
    private val sseClient: SseClient,
    val defaultErrorHandler: NetworkErrorHandler,
    val zonesChanger: ZoneRepository,
    private val zonesProvider: ZonesProvider,
    private val zonelogger: ZoneLogger
) : BaseViewModel<HomeWifiScreenViewState>(HomeWifiScreenViewState()) {

    /**
     * Set in `initialize` from the zone state's type. It decides three things: whether Back warns
     * or saves, whether the tracker's position is checked against the zone bounds, and whether
     * `saveZone` updates or creates.
     */
    private var editingZone: Boolean = false
    val wifiEvents = SingleLiveEvent<WifiEvent>()
    lateinit var zoneData: Zone
    /**
     * Only the `RetrieveScanResultsIntent` branch reads this. When it is null or any other value,
     * that intent does nothing.
     */
    var interruptedAction: InterruptedAction? = null
    private lateinit var zoneBounds: LatLngBounds
    var zoneId: Long = 0L
    var wifiList: List<ScannedWifiListItem> = emptyList()

    fun initialize(zoneData: Zone, velbeZoData: VelbeZoState, zoneBounds: LatLngBounds) {
        this.zoneData = zoneData
        // The absolute value is kept, so a tracker id of -42 is stored as 42. The lookup just
        // below still uses the raw id, while later lookups and API calls use `zoneId`.
        this.zoneId = abs(velbeZoData.homeWifiTrackerId)
        this.zoneBounds = zoneBounds
        this.editingZone = velbeZoData is VelbeZoState.EditingZoneState
        val scannerTracker =
            localizableProvider.findGpsTrackerById(velbeZoData.homeWifiTrackerId)
        // If no tracker matches the id, the GPS state is not checked and no scan starts here.
        if (scannerTracker != null) handleGpsState(scannerTracker)
        // Each subscription filters the shared subject to one event type. Both are added as
        // disposables, so they are released together with the view model.
        sseClient.eventSubject.shareRefCount()
            .ofType(ScannedWifiSseError::class.java)
            .subscribeAndObserveObservable()
            .subscribe(ScanningErrorSseEventObserver(this))
            .let(::addDisposable)
        sseClient.eventSubject.shareRefCount()
            .ofType(ScannedWifiSse::class.java)
            .subscribeAndObserveObservable()
            .subscribe(ScanningSseEventObserver(this))
            .let(::addDisposable)
    }

    fun handleIntent(intent: HomeWifiScanningIntent) {
        when (intent) {
            // When editing an existing zone, Back only posts a warning. For a new zone, Back saves
            // straight away.
            BackIntent -> if (editingZone)
                wifiEvents.postValue(EditingZoneWarningState)
            else {
                saveZone()
            }
            is WifiUnavailableIntent -> {
                // Finds the first known zone that already lists a network with both the same MAC
                // and the same SSID. If no zone matches, no event is posted.
                val unavailableZone: Zone? =
                    zonesProvider.zones.find { zone: Zone ->
                        zone.wifiNetworks.any {
                            it.mac == intent.scannedWifi.mac && it.ssid == intent.scannedWifi.ssid
                        }
                    }
                if (unavailableZone != null) {
                    wifiEvents.postValue(ShowWifiNetworkIsUnavailableEvent(unavailableZone.name))
                }
            }
            StartScanningIntent -> startWifiScanning(startAction = true)
            StopScanningIntent -> startWifiScanning(startAction = false)
            // On success the completion is ignored. Only errors are handled, through the default
            // network error handler.
            StopScanningRequestIntent ->
                addDisposable(
                    homeWifiRepository.homeWifiApi.stopScanning(zoneId).subscribeAndObserveCompletable()
                        .subscribeWithHandlers(onError = StopScanningErrorHandler(defaultErrorHandler))
                )
            RetrieveScanResultsIntent -> {
                val scannerTracker =
                    localizableProvider.findGpsTrackerById(zoneId)
                if (scannerTracker != null) {
                    when (interruptedAction) {
                        // Re-runs the GPS checks, which may start a scan or post a GPS warning
                        // instead.
                        InterruptedAction.START_SCANNING -> handleGpsState(scannerTracker)
                        InterruptedAction.RETRIEVE_SCAN_WIFI_RESULTS -> {
                            addDisposable(
                                homeWifiRepository.homeWifiApi
                                    .getScanningResult(zoneId, null)
                                    .subscribeAndObserveSingle()
                                    .subscribeWithHandlers(
                                        onError = GetScanningResultErrorHandler(this),
                                        onSuccess = GetScanningResultSuccessHandler(this)
                                    )
                            )
                        }
                        else -> {}
                    }
                }
            }
            SaveSelectedWifiIntent -> {
                // Only selected items are kept. For example, with 3 of 5 items selected, the
                // analytics event reports 3 and the zone gets exactly those 3 networks.
                val selectedActiveWifi = wifiList.filter { it.isSelected }.toMutableList()

                zonelogger.homeWifiEvent
                AnalyticsTracker.logEvent(ContinueButtonPressedEvent(selectedActiveWifi.size))

                // This replaces the zone's existing network list rather than merging into it.
                zoneData.wifiNetworks = selectedActiveWifi.toZoneHomeWifiModels()
                saveZone()
            }
            is WifiListItemSelectionChangedIntent -> {
                // Selection is rebuilt from the intent's list by comparing `networkItem`. Items
                // missing from that list become unselected, and the order of `wifiList` is kept.
                wifiList = wifiList.map { it.copy(isSelected = intent.list.any { sWifi -> sWifi.networkItem == it.networkItem }) }
                wifiEvents.postValue(HomeWifiSelectionState(intent.list.isNotEmpty()))
            }
        }
    }

    /**
     * Start and stop intents both call `startScanning`. `startAction` only reaches the completion
     * action, which receives true or false.
     */
    private fun startWifiScanning(startAction: Boolean) {
        addDisposable(
            homeWifiRepository.homeWifiApi
                .startScanning(zoneId, null)
                .subscribeAndObserveCompletable()
                .subscribeWithHandlers(
                    onError = StartScanningErrorHandler(this),
                    onComplete = StartScanningByApiResultAction(startAction, this)
                )
        )
    }

    fun updateWifiList(scannedWifiList: List<ScannedWifi>) {
        with(zoneData) {
            // Networks already assigned to this zone are marked as new
            val newWifiList = scannedWifiList.map { scannedWifi ->
                ScannedWifiListItem(
                    networkItem = scannedWifi.copy(
                        scannedWifiStatus =
                        when (wifiNetworks.find { homeWifi -> homeWifi.mac == scannedWifi.mac }) {
                            is ZoneHomeWifiModel -> ScannedWifiStatus.NEW
                            else -> scannedWifi.scannedWifiStatus
                        }
                    ),
                    isSelected = false
                )
            }
            // Appends only networks whose MAC is not listed yet
            wifiList = wifiList.toMutableList().apply {
                // The filter compares against `wifiList` as it was before this update, because the
                // property is reassigned only after `apply` finishes. For example, existing A and
                // B plus a scan of B and C gives A, B, C. B keeps its old item and selection,
                // while two entries with the same MAC in one scan are both added.
                addAll(newWifiList.filter { item -> !wifiList.any { it.networkItem.mac == item.networkItem.mac } })
            }
        }
        // Posted after every call, even when no new network was appended.
        postViewState(PostWidgetListViewStateUpdate(this))
    }

    private fun handleGpsState(scannerTracker: GpsTracker) {
        // Power is checked first. The position check applies only to new zones: a missing location
        // or one outside `zoneBounds` blocks scanning, and every other case starts a scan with
        // `startAction` false.
        when {
            !scannerTracker.isPoweredOn -> {
                wifiEvents.postValue(GpsPoweredOffState)
            }
            !editingZone && (scannerTracker.latLng == null ||
                    scannerTracker.latLng?.let { !zoneBounds.contains(it) } == true) -> {
                wifiEvents.postValue(GpsUnavailableState)
            }
            else -> {
                startWifiScanning(false)
            }
        }
    }

    private fun saveZone() {
        addDisposable(
            when (editingZone) {
                true -> zonesApiRepository.updateZone(zoneData)
                    .subscribeAndObserveCompletable()
                    .subscribeWithHandlers(
                        onError = EditZoneRequestErrorHandler(this),
                        onComplete = EditZoneRequestSaveAction(this)
                    )
                else -> zonesApiRepository.createZone(zoneData)
                    .andThen(zonesApiRepository.getAllZones())
                    .subscribeAndObserveSingle()
                    .subscribeWithHandlers(
                        onError = SaveNewZoneErrorHandler(this),
                        onSuccess = SaveNewZoneSuccessHandler(this)
                    )
            }
        )
    }

}
