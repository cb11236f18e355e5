/*
 * Gson model for a screen header: title, description, an info button's title and link, and the
 * texts of a call-support prompt with its dismiss button. Every field is mutable and nullable,
 * defaulting to null.
 */
package app.zenlevik

import com.google.gson.annotations.SerializedName

data class Header(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("infoButtonTitle")
    var infoButtonTitle: String? = null,
    @SerializedName("infoButtonLink")
    var infoButtonLink: String? = null,
    @SerializedName("callSupportTitle")
    var callSupportTitle: String? = null,
    @SerializedName("callSupportDescription")
    var callSupportDescription: String? = null,
    @SerializedName("callSupportDismissButton")
    var callSupportDismissButton: String? = null
)
