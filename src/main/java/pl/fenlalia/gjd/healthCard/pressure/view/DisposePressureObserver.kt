/*
 * Ignores the incoming PressureDataState and stops the view model's countDownObserver: it disposes
 * the observer if one is set, then clears the field.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import io.reactivex.internal.disposables.DisposableHelper

class DisposePressureObserver(private val viewModel: PressureMeasurementViewModel) : Function1<PressureDataState, Unit>{
    override fun invoke(state: PressureDataState) {
        viewModel.countDownObserver?.let { DisposableHelper.dispose(it) }
        viewModel.countDownObserver = null
    }

}
