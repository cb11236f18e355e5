/*
 * Holds a tracker id holder and start and end dates as strings; @Parcelize generates its
 * Parcelable code.
 */
package pl.fenlalia.gjd.healthCard.pressure.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

@Parcelize
data class MeasurementHistoryInitData(
    val trackerIdHolder: TrackerIdHolder,
    val startDate: String,
    val endDate: String
) : Parcelable
