/*
 * Maps the temperature info screen's JSON text keys onto InfoScreenTexts properties for Gson
 * deserialization; InfoTemperatureScreenConfig wraps it under "texts".
 */
package app.health2

import com.google.gson.annotations.SerializedName

/**
 * Key names mirror the saturation texts with a temperature_info_ prefix, so a changed key must
 * match the JSON exactly or Gson skips it.
 */
data class InfoTemperatureScreenConfigTexts(
    @SerializedName(value = "temperature_info_title")
    override val title: String,
    @SerializedName(value = "temperature_info_1")
    override val info1: String,
    @SerializedName(value = "temperature_info_2")
    override val info2: String,
    @SerializedName(value = "temperature_info_warning_title" )
    override val infoWarningTitle: String,
    @SerializedName(value = "temperature_info_warning_1")
    override val infoWarning1: String,
    @SerializedName(value = "temperature_info_warning_2")
    override val infoWarning2: String,
    @SerializedName(value = "temperature_info_check_box")
    override val infoCheckBox: String,
    @SerializedName(value = "temperature_info_close_button")
    override val infoCloseButton: String
): InfoScreenTexts
