/*
 * Filter predicate for pulse responses: it is true only when the response has a non-null tracker
 * id equal to the tracker's server id.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.*

import models.ZendaRaResponse

internal class IsOnPulseForTracker(
    private val viewModel: PulseMeasurementViewModel
) : Function1<ZendaRaResponse, Boolean> {
    override fun invoke(event: ZendaRaResponse): Boolean {
        return event.trackerId.let { it != null && it == viewModel.gpsTracker.serverId }
    }
}
