package app.health2

import com.google.gson.annotations.SerializedName

/** The blood pressure info screen's remote-config texts, in the same "texts" wrapper as the saturation screen's. */
data class InfoBloodPressureScreenConfig(
    @SerializedName("texts") val texts: InfoBloodPressureScreenConfigTexts
)

/** Texts for the blood pressure info screen, read by Gson from keys prefixed "blood_pressure_info_". */
data class InfoBloodPressureScreenConfigTexts(
    @SerializedName(value = "blood_pressure_info_title")
    override val title: String,
    @SerializedName(value = "blood_pressure_info_1")
    override val info1: String,
    @SerializedName(value = "blood_pressure_info_2")
    override val info2: String,
    @SerializedName(value = "blood_pressure_info_warning_title")
    override val infoWarningTitle: String,
    @SerializedName(value = "blood_pressure_info_warning_1")
    override val infoWarning1: String,
    @SerializedName(value = "blood_pressure_info_warning_2")
    override val infoWarning2: String,
    @SerializedName(value = "blood_pressure_info_check_box")
    override val infoCheckBox: String,
    @SerializedName(value = "blood_pressure_info_close_button")
    override val infoCloseButton: String
) : InfoScreenTexts
