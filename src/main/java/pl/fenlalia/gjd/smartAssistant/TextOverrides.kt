/*
 * Holds optional header, message and call-to-action texts read by Gson, with each call-to-action's
 * param, and a secondary counterpart for each; any key missing stays null.
 */
package pl.fenlalia.gjd.smartAssistant

import com.google.gson.annotations.SerializedName

data class TextOverrides(
    @SerializedName("headerText") val headerText: String? = null,
    @SerializedName("messageText") val messageText: String? = null,
    @SerializedName("secondaryHeaderText") val secondaryHeaderText: String? = null,
    @SerializedName("secondaryMessageText") val secondaryMessageText: String? = null,
    @SerializedName("ctaButtonText") val ctaButtonText: String? = null,
    @SerializedName("ctaParam") val ctaParam: String? = null,
    @SerializedName("secondaryCtaButtonText") val secondaryCtaButtonText: String? = null,
    @SerializedName("secondaryCtaParam") val secondaryCtaParam: String? = null
) {
    /**
     * Replaces the data-class toString with the same fields in declaration order, but under the
     * label TextOverride, so log output shows that name.
     */
    override fun toString(): String =
        "TextOverride(headerText=$headerText, messageText=$messageText, secondaryHeaderText=$secondaryHeaderText, " +
            "secondaryMessageText=$secondaryMessageText, ctaButtonText=$ctaButtonText, ctaParam=$ctaParam, " +
            "secondaryCtaButtonText=$secondaryCtaButtonText, secondaryCtaParam=$secondaryCtaParam)"
}
