package pl.fenlalia.gjd.healthCard.dashboard.repository

import app.health2.ZendaRaItem
import app.health2.ZendaRaItemMapper
import models.ZendaRaResponse

/**
 * Exposes ZendaRaItemMapper.toZendaRaItem as a plain function value for the repository.
 */
object BloodParamsDashboardMapper : Function1<ZendaRaResponse, ZendaRaItem?> {
    override fun invoke(it: ZendaRaResponse): ZendaRaItem? = with(ZendaRaItemMapper) { it.toZendaRaItem() }
}
