/*
 * Carries an optional date, its temperature readings and their thresholds as one details view
 * state.
 */
package app.temperature2

import app.zendara.TemperatureThresholds
import app.temperature.BodyTemperatureItem

data class ExpandedMeasureDetailsViewState(
    val date: String?,
    val list: List<BodyTemperatureItem>,
    val attributes: TemperatureThresholds
) : DetailsViewState
