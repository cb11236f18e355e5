/*
 * Gson-mapped reply describing a location-sharing link, with its id, message and action plus an
 * optional expiry and msisdn.
 */
package models

import com.google.gson.annotations.SerializedName
import org.threeten.bp.ZonedDateTime

data class ShareLocationLinkResponse(
        @SerializedName("id")
        val id: Long,
        @SerializedName("link")
        val link: String,
        @SerializedName("message")
        val message: String,
        @SerializedName("expireAt")
        val expireAt: ZonedDateTime?,
        @SerializedName("action")
        val action: String,
        @SerializedName("msisdn")
        val msisdn: String?
)
