/*
 * Measurement result that carries one TemperatureData value.
 */
package app.temperature2

import app.healthdata.TemperatureData

data class ValidResult(
    val temperatureData: TemperatureData,
) : MeasurementResult
