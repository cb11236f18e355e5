/*
 * Wraps one fall-sensor screen state, starting from DefaultFallSensorScreenViewState when none is
 * given.
 */
package app.pelbedex

data class SettingsFallSensorViewState(
  val screenViewState: FallSensorScreenViewState = DefaultFallSensorScreenViewState
)
