/*
 * Parcelable parameters for one event's details; childId and imageUrl may be null.
 */
package pl.fenlalia.gjd.parentalControl.domain.welsaVel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WelsaVelEventsDetailsParams(
    val childId: Long?,
    val eventId: String,
    val imageUrl: String?,
    val title: String,
) : Parcelable
