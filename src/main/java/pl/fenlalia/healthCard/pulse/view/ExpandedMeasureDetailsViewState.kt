/*
 * Bundles an optional date, a list of items and the measurement limits as one pulse side effect.
 */
package pl.fenlalia.healthCard.pulse.view

import app.zendara.MeasurementLimits
import app.health2.ZendaRaItem

public data class ExpandedMeasureDetailsViewState(
  public val date: String?,
  public val list: List<ZendaRaItem>,
  public val attributes: MeasurementLimits
) : PulseSideEffect
