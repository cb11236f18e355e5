/*
 * Pairs an SMS content string with an msisdn, each bound to a same-named JSON key.
 */
package app.galvetro.model

import com.google.gson.annotations.SerializedName

data class AreaLocalizingSms(
    @SerializedName("smsContent")
    val smsContent: String,
    @SerializedName("msisdn")
    val msisdn: String,
)
