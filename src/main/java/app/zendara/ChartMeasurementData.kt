/*
 * Pairs a chart value with its measurement time, which decides its day bucket.
 */
package app.zendara

import java.util.Date

data class ChartMeasurementData(val value: Number, val measurementDate: Date)
