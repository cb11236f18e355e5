/*
 * Holds a temperature result and its optional limits for display.
 */
package app.views

import app.temperature.BodyTemperatureLimits

data class MeasurementTemperatureDataUIState(
    val result: Double,
    val limits: BodyTemperatureLimits?) : ArcSettingsProvider
{
    // Null limits give false; with limits 36.0 to 37.5, a result of 37.5 counts as within.
    val withinLimits = limits != null && this.result >= limits.lowerLimit() && this.result <= limits.upperLimit()
}
