/*
 * Wraps the saturation info screen texts under the JSON key texts.
 */
package app.health2

import com.google.gson.annotations.SerializedName

data class InfoSaturationScreenConfig(
    @SerializedName("texts") val texts: InfoSaturationScreenConfigTexts
)
