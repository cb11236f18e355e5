/*
 * Ignores the error's details and posts ShowFailurePressureDialogEvent to viewEvents, so any
 * failure shows the same dialog.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import pl.fenlalia.androidutils.errors.NetworkError

class ShowFailureDialogOnError(private val viewModel: PressureMeasurementViewModel) : Function1<NetworkError, Unit>{
    override fun invoke(it: NetworkError) {
        viewModel.viewEvents.postValue(ShowFailurePressureDialogEvent.INSTANCE)
    }

}
