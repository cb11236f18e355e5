/*
 * Maps a ZendaRaResponse to a PressureDataState: expired responses become PressureDataExpired, and
 * all others are converted by ZendaRaItemMapper and wrapped in PressureData.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.health2.ZendaRaItemMapper
import models.ZendaRaResponse

object PressureDataStateMapper : Function1<ZendaRaResponse, PressureDataState> {
	override fun invoke(response: ZendaRaResponse): PressureDataState {
		return if (response.expired) {
			PressureDataExpired.INSTANCE
		} else {
			val parsedData = with(ZendaRaItemMapper) { response.toZendaRaItem() }
			PressureData(parsedData)
		}
	}
}
