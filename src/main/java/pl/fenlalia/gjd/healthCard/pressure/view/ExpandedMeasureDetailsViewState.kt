/*
 * Bundles a nullable date, an item list and measurement limits into one immutable pressure view
 * action.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.zendara.MeasurementLimits
import app.health2.ZendaRaItem

data class ExpandedMeasureDetailsViewState(val date: String?, val list: List<ZendaRaItem>,
                                           val attributes: MeasurementLimits) : PressureViewAction
