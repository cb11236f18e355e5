package app.map

/** A state of the main map's localizables (loading, loaded). */
interface MapViewState
