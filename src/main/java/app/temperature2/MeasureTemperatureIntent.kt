/*
 * Intent carrying the tracker on which a temperature measurement is requested.
 */
package app.temperature2

import pl.fenlalia.gjd.domain.TrackerId

data class MeasureTemperatureIntent(val trackerId: TrackerId) : TemperatureIntent
