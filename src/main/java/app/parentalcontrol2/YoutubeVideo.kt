/*
 * Gson-mapped record of a played video; every field is a nullable string that defaults to null.
 */
package app.parentalcontrol2

import com.google.gson.annotations.SerializedName

data class YoutubeVideo(
    @SerializedName("videoId")
    val videoId: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("artist")
    val artist: String? = null,
    @SerializedName("usageDate")
    val usageDate: String? = null,
)
