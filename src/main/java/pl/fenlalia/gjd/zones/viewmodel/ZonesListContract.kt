package pl.fenlalia.gjd.zones.viewmodel

/** The zone list's view state: its zones (InitZonesListViewState) or its map layer (ZoneLayerToggle). */
interface ZonesListViewState

/** The zone list's one-shot events: the dialogs and screens it opens. */
interface ZonesListEvent
