/*
 * A view model for the zone notifications step. It keeps only connected objects whose event type
 * is not `NONE` and writes them into the zone through the controller. A full save then reads the
 * state and hands it to a lambda, while an update only saves. `initialize` and
 * `navigateToHomeWifiActivity` zip state and zone into lambdas that do their work as side effects
 * and return `Unit`. `sendSaveZoneRequest` reads the zone, sends it through a mapper, and passes
 * its state argument unchanged to the success handler.
 */
package pl.fenlalia.gjd.zones.viewmodel

import app.dialogs.SingleLiveEvent
import app.notifications3.NetworkErrorHandler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import pl.fenlalia.androidutils.rxutils.subscribeWithHandlers
import pl.fenlalia.gjd.analytics.logger.ZoneLogger
import pl.fenlalia.tracker.beans.ConnectedObject
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import pl.fenlalia.gjd.zones.repository.ZonesApiRepository
import localizable.LocalizableProvider
import holders.ZoneRepository
import app.velbezo.VelbeZoController
import app.zones3.SaveZoneDataIntent
import app.zones3.UpdateZoneDataIntent
import app.zones3.InitViewStateSnapshot
import app.zones3.ZoneDataIntent
import app.zones3.ZoneResetState
import app.zones.ZoneStepController
import java.util.ArrayList

class ZoneNotificationsViewModel(
        val zonesApiRepository: ZonesApiRepository,
        val zoneDataRepository: VelbeZoController,
        val localizableProvider: LocalizableProvider,
        val zonesChanger: ZoneRepository,
        val defaultErrorHandler: NetworkErrorHandler,
        val zoneLogger: ZoneLogger,
        val zoneStepController: ZoneStepController
) : BaseViewModel<ZoneResetState>(InitViewStateSnapshot.INSTANCE) {

    /**
     * `resultLiveData` delivers one-shot results to the view; its type is `Any`, so each receiver
     * must check the type of what it gets.
     */
    val resultLiveData = SingleLiveEvent<Any>()

    /**
     * The zipper posts view state as a side effect, and the zone's notification list with every
     * localizable.
     */
    fun initialize() {
        zoneDataRepository.run {
            // The zip's `Unit` result is discarded; the only effect is what `InitializeLambda`
            // does when both singles succeed.
            val disposable = Single.zip(
                    observeState(),
                    observeZone(),
                    BiFunction<VelbeZoState, Zone, Unit> { state, zone ->
                        InitializeLambda(this@ZoneNotificationsViewModel)(state, zone)
                    }
            ).subscribeAndObserveSingle().subscribe()
            addDisposable(disposable)
        }
    }

    fun handleIntent(intent: ZoneDataIntent) {
        when {
            intent is SaveZoneDataIntent -> {
                // Objects whose event type is `NONE` are dropped before the save. Save and
                // state-read errors share the handler used for API save failures.
                filterConnectedObjects(intent.notificationsSettingsList).let { notifications ->
                    val savedZone = zoneDataRepository.saveZone(notificationList = notifications)
                            .andThen(zoneDataRepository.observeState())
                    addDisposable(
                            savedZone.subscribeAndObserveSingle().subscribeWithHandlers(
                                    onError = SendSaveZoneRequestErrorHandler(this),
                                    onSuccess = UpdateNotificationsDataLambda(this)
                            )
                    )
                }
            }

            intent is UpdateZoneDataIntent -> {
                // This uses the same filtering and local save as the branch above, but reads no
                // state, attaches no handlers and posts nothing when it completes.
                filterConnectedObjects(intent.notificationsSettingsList).let { connectedObjectsList ->
                    val disposable = zoneDataRepository.saveZone(notificationList = connectedObjectsList)
                            .subscribeAndObserveCompletable().subscribe()
                    addDisposable(disposable)
                }
            }
        }
    }

    fun navigateToHomeWifiActivity() {
        // The step is completed before the zip is built, so it counts as completed even if reading
        // the state or zone later fails.
        zoneStepController.completeCurrentStep()

        zoneDataRepository.run {
            // The state and the zone go with the event that opens the home Wi-Fi settings.
            val disposable = Single.zip(
                    observeState(),
                    observeZone(),
                    BiFunction<VelbeZoState, Zone, Unit> { state, zone -> NavigateToHomeWifiLambda(this@ZoneNotificationsViewModel)(state, zone) }
            ).subscribeAndObserveSingle().subscribe()
            addDisposable(disposable)
        }
    }

    /**
     * Signals the next step only after the API save succeeds. Errors go to the default handler.
     */
    fun sendSaveZoneRequest(state: VelbeZoState) {
        // The zone is read first, so the mapper builds its request from the controller's current
        // zone, while `state` comes from the caller and is not read again.
        val saveRequest = zoneDataRepository.observeZone()
                .flatMap(SendSaveZoneRequestMapper(this))
        addDisposable(
                saveRequest.subscribeAndObserveSingle().subscribeWithHandlers(
                        onError = SendSaveZoneRequestErrorHandler(this),
                        onSuccess = SendSaveZoneRequestSuccessHandler(state, this)
                )
        )
    }

    /**
     * This always returns a new `ArrayList`. For example, objects A with `NONE` and B with another
     * type give [B], and an empty list gives an empty list.
     */
    fun filterConnectedObjects(connectedObjects: List<ConnectedObject>): ArrayList<ConnectedObject> =
            connectedObjects.filterTo(ArrayList()) { it.eventType != ConnectedObject.EventType.NONE }

}
