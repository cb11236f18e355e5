package app.health2

import com.google.gson.annotations.SerializedName

/**
 * Class to hold the JSON response for the Temperature Info Screen
 */
data class InfoTemperatureScreenConfig(
    @SerializedName("texts")
    val texts: InfoTemperatureScreenConfigTexts
)
