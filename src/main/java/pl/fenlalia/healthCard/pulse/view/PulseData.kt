/*
 * Wraps one ZendaRaItem as a PulseViewEvent2 case.
 */
package pl.fenlalia.healthCard.pulse.view

import app.health2.ZendaRaItem

internal data class PulseData(val zendaRaItem: ZendaRaItem) : PulseViewEvent2()
