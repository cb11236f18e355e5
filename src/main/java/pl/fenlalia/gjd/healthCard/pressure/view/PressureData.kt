/*
 * PressureDataState variant that holds a single ZendaRaItem.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.health2.ZendaRaItem

data class PressureData(val zendaRaItem: ZendaRaItem) : PressureDataState()
