/*
 * Intent asking for the initial blood saturation view for one tracker.
 */
package app.saturation2

import pl.fenlalia.gjd.domain.TrackerId

data class ShowBloodSaturationInitIntent(
    val trackerId: TrackerId
) : SaturationIntent
{
    override fun toString(): String =
        "ShowBloodSaturationInitView(trackerId=$trackerId)"
}
