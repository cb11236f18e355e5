/*
 * Info screen event with a tracker's name, id and next online date.
 */
package app.mvi

import pl.fenlalia.gjd.domain.TrackerId

data class ActiveOutdoorGarveZaEvent(
    val trackerName: String,
    val trackerId: TrackerId,
    val nextOnlineDate: String
) : InfoScreenEvent
