/*
 * Keeps the zone-editing screens' current state and zone in two BehaviorSubjects, and wraps reads
 * and changes in Rx Singles and Completables that act only when subscribed. ZoneDataSupplier,
 * ZoneStepAction and ZoneStateUpdate do the actual reads and writes against this controller's
 * public fields, and each one is picked by an integer kind.
 */
package app.velbezo

import app.zones.ZoneStepController
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import pl.fenlalia.tracker.beans.ConnectedObject
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.zones.api.ZoneHomeWifiModel
import pl.fenlalia.gjd.zones.domain.VelbeZoState

class VelbeZoController(val stepController: ZoneStepController) {
    var currentZoneData: BehaviorSubject<Zone> = BehaviorSubject.createDefault(Zone())
    var stateSubject: BehaviorSubject<VelbeZoState> =
            BehaviorSubject.createDefault<VelbeZoState>(VelbeZoState.AddingZoneState())
    val blankZone = Zone()
    var defaultState: VelbeZoState = VelbeZoState.AddingZoneState()

    /**
     * The getter throws only if the subject has no value. setStateModel always creates the subject
     * with a value, so this cannot happen through that path.
     */
    var state: VelbeZoState
        get() = stateSubject.value ?: throw IllegalStateException("This value should not be null")
        set(value) = setStateModel(value)

    val zone: Zone
        get() = currentZoneData.value ?: throw IllegalStateException("currentZoneData should not be null")

    /**
     * The zone is cleared to blankZone first. Then the default state is restored and every step
     * goes back to PENDING.
     */
    fun resetConfiguration(): Completable = Completable.fromAction(ZoneStepAction(this, 1))
            .andThen(Completable.fromAction(ZoneStepAction(this, 0)))

    /**
     * Reads the value once, at subscription, rather than streaming later changes.
     */
    fun observeState(): Single<VelbeZoState> = Single.fromCallable(ZoneDataSupplier(this, 0)).map { it as VelbeZoState }

    fun observeZone(): Single<Zone> = Single.fromCallable(ZoneDataSupplier(this, 1)).map { it as Zone }

    fun setStateModel(stateModel: VelbeZoState) {
        // Swaps in a new subject instead of calling onNext, so anyone still holding the previous
        // subject gets no further values.
        stateSubject = BehaviorSubject.createDefault(stateModel)
        if (stateModel is VelbeZoState.EditingZoneState) {
            currentZoneData = BehaviorSubject.createDefault(stateModel.zone)
        }
    }

    /** The zone the screens work on from now on. */
    fun setEditedZone(zone: Zone) {
        currentZoneData.onNext(zone)
    }

    fun saveZone(name: String? = null, lat: Double? = null, lon: Double? = null, radius: Int? = null, category: Zone.ZoneCategory? = null, notificationList: List<*>? = null, wifiNetworks: List<*>? = null
    ): Completable = Completable.fromAction {
            // Each given value goes into its own copy of the zone, one onNext each.
            name?.let { currentZoneData.onNext(zone.copy(name = it)) }
            // The zone getter reads the latest value, so each copy keeps earlier changes. With a
            // name and a radius given, the second emission carries both.
            lat?.let { currentZoneData.onNext(zone.copy(centerLat = it)) }
            lon?.let { currentZoneData.onNext(zone.copy(centerLon = it)) }
            radius?.let { currentZoneData.onNext(zone.copy(radius = it)) }
            category?.let { currentZoneData.onNext(zone.copy(category = it)) }
            @Suppress("UNCHECKED_CAST")
            notificationList?.let { currentZoneData.onNext(zone.copy(connectedObjects = it as List<ConnectedObject>)) }
            @Suppress("UNCHECKED_CAST")
            wifiNetworks?.let { currentZoneData.onNext(zone.copy(wifiNetworks = it as List<ZoneHomeWifiModel>)) }
    }

    /**
     * zoneId ends up in homeWifiTrackerId, and the trackerId slot is always null.
     */
    fun updateState(
        zoneId: Long? = null,
        enabled: Boolean? = null,
        visible: Boolean? = null,
        stateModel: VelbeZoState? = null): Completable = Completable.fromCallable(
            ZoneStateUpdate(zoneId, this, null, enabled, visible, stateModel)
    )
}
