package mapstate

/** The map's own controls (MainMapActivity.mapControls; nothing sets it yet). */
interface MapControls
