/*
 * Display context that carries one loaded VelbeZoState and nothing else.
 */
package app.zones3

import pl.fenlalia.gjd.zones.domain.VelbeZoState

data class ZoneStateLoadedViewState(val velbeZoState: VelbeZoState) : DisplayContext
