/*
 * Keeps the VelbeZoController and ZonesProvider passed in, and exposes zoneStatePublisher, a
 * SingleLiveEvent typed to ProgressBarEvent, with Unit as the base view model state.
 */
package app.zones3

import app.dialogs.SingleLiveEvent
import app.velbezo.VelbeZoController
import holders.ZonesProvider
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.zones.domain.VelbeZoState

class ZoneDataViewModel(
        val zoneDataRepository: VelbeZoController,
        val zonesProvider: ZonesProvider) :
        BaseViewModel<Unit>(Unit) {


    /**
     * Observers receive each VelbeZoState published here.
     */
    val zoneStatePublisher = SingleLiveEvent<ProgressBarEvent>()
}
