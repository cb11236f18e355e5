/*
 * Parcelable arguments holding the shared entity's id and an optional invitation id.
 */
package pl.fenlalia.gjd.locationsharing.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationSharingArgs(
    val localizableId: Long,
    val invitationId: Long? = null
) : Parcelable
