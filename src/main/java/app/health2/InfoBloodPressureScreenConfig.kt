/*
 * Wraps the blood pressure info screen texts under the JSON key texts.
 */
package app.health2

import com.google.gson.annotations.SerializedName

data class InfoBloodPressureScreenConfig(
    @SerializedName("texts")
    val texts: InfoBloodPressureScreenConfigTexts
)
