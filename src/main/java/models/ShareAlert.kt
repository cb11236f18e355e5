/*
 * Gson-mapped share alert whose fields are all private with no accessors, so they are reachable
 * only through reflection-based serialization.
 */
package models

import com.google.gson.annotations.SerializedName
import org.threeten.bp.ZonedDateTime

/**
 * The JSON keys shareTitle and shareMessage land in title and message.
 */
class ShareAlert(
        @SerializedName("expireAt")
        private val expireAt: ZonedDateTime?,
        @SerializedName("alert")
        private val alert: Boolean,
        @SerializedName("action")
        private val action: String,
        @SerializedName("shareTitle")
        private val title: String,
        @SerializedName("shareMessage")
        private val message: String,
        @SerializedName("msisdn")
        private val msisdn: String?
)
