package app.mvi

/** A state of the main map's bottom sheet (hidden, one or several localizables, locating, new widget). */
interface ViewState
