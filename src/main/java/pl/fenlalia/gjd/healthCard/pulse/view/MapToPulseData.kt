/*
 * Turns a pulse response into a screen event: an expired response becomes PulseDataExpired, and
 * any other is mapped to an item and wrapped in PulseData.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.*

import app.health2.ZendaRaItemMapper
import models.ZendaRaResponse

internal object MapToPulseData : Function1<ZendaRaResponse, PulseViewEvent2> {
    override fun invoke(zendaRa: ZendaRaResponse): PulseViewEvent2 {
        if (zendaRa.expired) {
            return PulseDataExpired
        }
        return PulseData(with(ZendaRaItemMapper) { zendaRa.toZendaRaItem() })
    }
}
