package app.velbezo

import java.util.concurrent.Callable
import pl.fenlalia.gjd.zones.domain.VelbeZoState

internal class ZoneStateUpdate(
    private val zoneId: Long?,
    private val owner: VelbeZoController,
    private val trackerId: Long?,
    private val enabled: Boolean?,
    private val visible: Boolean?,
    private val state: VelbeZoState?) : Callable<Unit?> {

    // Each given value is pushed as a copy of the current state; a given state replaces it afterwards.
    override fun call(): Unit? {
        // Each step reads owner.state again, so changes made by earlier steps in this call carry
        // over.
        // The tracker selection's id: the home Wi-Fi tracker that the next step checks and the scan uses.
        zoneId?.let { id ->
            owner.stateSubject.onNext(when (val downcasted = owner.state) {
                is VelbeZoState.AddingZoneState -> downcasted.copy(homeWifiTrackerId = id)
                is VelbeZoState.EditingZoneState -> downcasted.copy(homeWifiTrackerId = id)
                is VelbeZoState.AddingTrackerState -> downcasted.copy(homeWifiTrackerId = id)
            })
        }
        trackerId?.let { id ->
            owner.stateSubject.onNext(when (val downcasted = owner.state) {
                is VelbeZoState.AddingZoneState -> downcasted.copy(homeWifiTrackerId = id)
                is VelbeZoState.EditingZoneState -> downcasted.copy(homeWifiTrackerId = id)
                is VelbeZoState.AddingTrackerState -> downcasted.copy(homeWifiTrackerId = id)
            })
        }
        enabled?.let { value ->
            owner.stateSubject.onNext(when (val downcasted = owner.state) {
                is VelbeZoState.AddingZoneState -> downcasted.copy(makeActionWithZone = value)
                is VelbeZoState.EditingZoneState -> downcasted.copy(makeActionWithZone = value)
                is VelbeZoState.AddingTrackerState -> downcasted.copy(makeActionWithZone = value)
            })
        }
        visible?.let { value ->
            owner.stateSubject.onNext(when (val downcasted = owner.state) {
                is VelbeZoState.AddingZoneState -> downcasted.copy(shouldCaldeTorOnceMore = value)
                is VelbeZoState.EditingZoneState -> downcasted.copy(shouldCaldeTorOnceMore = value)
                is VelbeZoState.AddingTrackerState -> downcasted.copy(shouldCaldeTorOnceMore = value)
            })
        }
        // A given state is applied last and overrides all field changes above; returns null when
        // none is given.
        return state?.let { owner.setStateModel(it) }
    }
}
