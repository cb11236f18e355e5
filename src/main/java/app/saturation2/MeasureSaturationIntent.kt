/*
 * Carries the tracker identifier for a request to start a saturation measurement.
 */
package app.saturation2

import pl.fenlalia.gjd.domain.TrackerId

data class MeasureSaturationIntent(
    val trackerId: TrackerId
) : SaturationIntent
