package zonescontract

import app.zones3.MapSignal
import app.zones3.ZoneAction

/** The tracker chosen for a zone's home Wi-Fi (0: none). */
data class ZoneIdAction(val zoneId: Long) : ZoneAction

/** The tracker selection's view state. */
typealias ZoneIdSelectionState = MapSignal
