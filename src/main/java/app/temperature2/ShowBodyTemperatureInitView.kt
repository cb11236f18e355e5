/*
 * Intent carrying the tracker whose initial body temperature view should be shown.
 */
package app.temperature2

import pl.fenlalia.gjd.domain.TrackerId

data class ShowBodyTemperatureInitView(val trackerId: TrackerId) : TemperatureIntent
