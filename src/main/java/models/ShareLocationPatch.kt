package models

import com.google.gson.annotations.SerializedName
import org.threeten.bp.ZonedDateTime

/**
 * Merge-patch body of a location share: only the new expiry, under the key the share responses use.
 */
class ShareLocationPatch(
        @SerializedName("expireAt")
        val expirationDate: ZonedDateTime?
)
