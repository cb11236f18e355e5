/*
 * Parcelable holder of a tracker id and a tracker name, whose parceling code @Parcelize generates.
 */
package pl.fenlalia.gjd.healthCard.dashboard.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.fenlalia.gjd.domain.TrackerId

@Parcelize
data class HealthCardArgs(
    val trackerId: TrackerId,
    val trackerName: String,
) : Parcelable
