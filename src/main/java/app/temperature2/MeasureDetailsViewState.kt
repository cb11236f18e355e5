/*
 * Details view state with an optional date, its temperature readings and thresholds.
 */
package app.temperature2

import app.zendara.TemperatureThresholds
import app.temperature.BodyTemperatureItem

data class MeasureDetailsViewState(
    val date: String?,
    val list: List<BodyTemperatureItem>,
    val attributes: TemperatureThresholds
) : DetailsViewState
