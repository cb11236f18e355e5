/*
 * Parcelable record of one sharing action: its id, optional expiry, sharing type, and optional
 * title and message.
 */
package pl.fenlalia.gjd.locationsharing.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
data class ShareLocationInfo(
        val actionId: String,
        val expireAt: ZonedDateTime?,
        val shareType: SharingType,
        val title: String? = null,
        val message: String? = null
) : Parcelable
