package app.volume

/**
 * What the volume screen shows: InitialScreenViewState until the tracker's volume is read.
 */
interface ScreenViewState

object InitialScreenViewState : ScreenViewState
