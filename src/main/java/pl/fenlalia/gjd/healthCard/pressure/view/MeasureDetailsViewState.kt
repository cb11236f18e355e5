/*
 * Holds a nullable date, an item list and measurement limits, delivered as a pressure view action.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.zendara.MeasurementLimits
import app.health2.ZendaRaItem

data class MeasureDetailsViewState(val date: String?, val list: List<ZendaRaItem>,
                                   val attributes: MeasurementLimits) : PressureViewAction
