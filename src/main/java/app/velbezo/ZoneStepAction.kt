package app.velbezo

import io.reactivex.functions.Action
import pl.fenlalia.gjd.zones.StepStatus

// Kind 0 restores the default state and resets all steps, any other kind clears the zone data.
internal class ZoneStepAction(private val owner: VelbeZoController, private val kind: Int) : Action {

    override fun run() {
        when (kind) {
            0 -> {
                // Runs after the zone is cleared, so an editing default state can still put its
                // own zone back.
                owner.setStateModel(owner.defaultState)
                owner.stepController.steps.forEach { it.status = StepStatus.PENDING }
            }
            else -> owner.currentZoneData.onNext(owner.blankZone)
        }
    }
}
