/*
 * Gson model of one visited web page, with its url, a usage time that defaults to 0 and the usage
 * date as a string.
 */
package app.parentalcontrol2

import com.google.gson.annotations.SerializedName

data class WebPage(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("usageTime")
    val usageTime: Int = 0,
    @SerializedName("usageDate")
    val usageDate: String? = null
)
