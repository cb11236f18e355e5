/*
 * Keeps a ZendaRaResponse only if its trackerId is non-null and, converted to Long, equals
 * gpsTracker.serverId; a null trackerId rejects the response.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import models.ZendaRaResponse

class OnPressureSseFilter(private val viewModel: PressureMeasurementViewModel) : Function1<ZendaRaResponse, Boolean>{
    override fun invoke(response: ZendaRaResponse): Boolean {
        val trackerId = response.trackerId
        return trackerId != null &&
                trackerId.toLong() == viewModel.gpsTracker.serverId
    }

}
