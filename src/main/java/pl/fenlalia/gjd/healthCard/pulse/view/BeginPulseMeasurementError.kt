/*
 * Handles network errors from starting a pulse measurement: a gone-API error posts the disconnect
 * dialog event, and any other error goes to the view model's default handler.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.*

import pl.fenlalia.androidutils.errors.NetworkError

internal class BeginPulseMeasurementError(
    private val receiver: PulseMeasurementViewModel
) : Function1<NetworkError, Unit> {
    override fun invoke(error: NetworkError) {
        if (error is NetworkError.GoneApiError) {
            receiver.liveEvents.postValue(ShowDisconnectDialogEvent.INSTANCE)
        } else {
            receiver.defaultErrorHandler.handle(error)
        }
    }
}
