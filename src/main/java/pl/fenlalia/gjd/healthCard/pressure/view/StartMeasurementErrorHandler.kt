/*
 * Splits start-measurement errors: a GoneApiError posts ShowDisconnectDialogEvent, while every
 * other NetworkError goes to the view model's defaultErrorHandler.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import pl.fenlalia.androidutils.errors.NetworkError

class StartMeasurementErrorHandler(private val viewModel: PressureMeasurementViewModel) : Function1<NetworkError, Unit>{
    override fun invoke(e: NetworkError) {
        if (e is NetworkError.GoneApiError){
            viewModel.viewEvents.postValue(ShowDisconnectDialogEvent.INSTANCE)
        } else viewModel.defaultErrorHandler.handle(e)
    }

}
