/*
 * Holds the saturation info screen's texts as Gson reads them from JSON, each property filled from
 * the key named in its SerializedName annotation.
 */
package app.health2

import com.google.gson.annotations.SerializedName

/**
 * Implements InfoScreenTexts, as the temperature texts class does, so either set can be passed as
 * one type; only the saturation_info_ key prefix differs.
 */
data class InfoSaturationScreenConfigTexts(
    @SerializedName(value = "saturation_info_title")
    override val title: String,
    @SerializedName(value = "saturation_info_1")
    override val info1: String,
    @SerializedName(value = "saturation_info_2")
    override val info2: String,
    @SerializedName(value = "saturation_info_warning_title" )
    override val infoWarningTitle: String,
    @SerializedName(value = "saturation_info_warning_1")
    override val infoWarning1: String,
    @SerializedName(value = "saturation_info_warning_2")
    override val infoWarning2: String,
    @SerializedName(value = "saturation_info_check_box")
    override val infoCheckBox: String,
    @SerializedName(value = "saturation_info_close_button")
    override val infoCloseButton: String
    ): InfoScreenTexts
