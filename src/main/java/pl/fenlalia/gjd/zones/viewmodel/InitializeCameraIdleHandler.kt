/*
 * Ignores the tick value from the timer and posts a camera-steady-idle event to the view model's
 * view state.
 */
package pl.fenlalia.gjd.zones.viewmodel

import app.zones3.CameraSteadyIdleEvent

internal class InitializeCameraIdleHandler(private val viewModel: SetZoneRadiusViewModel) : Function1<Long, Unit> {
    override fun invoke(it: Long) {
        viewModel.viewStateLiveData.postValue(CameraSteadyIdleEvent.INSTANCE)
    }
}
