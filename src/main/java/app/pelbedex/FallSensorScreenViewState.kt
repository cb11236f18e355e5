package app.pelbedex

/** What the fall-sensor settings screen shows: editable levels, the current level only, or nothing loaded yet. */
interface FallSensorScreenViewState

/** Before the tracker's sensitivity is loaded. */
object DefaultFallSensorScreenViewState : FallSensorScreenViewState
