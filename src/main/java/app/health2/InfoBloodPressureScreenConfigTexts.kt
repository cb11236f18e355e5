/*
 * Maps the blood pressure info screen strings from keys prefixed blood_pressure_info_ onto the
 * InfoScreenTexts properties: a title, two info lines, a warning title with two warning lines, a
 * check box label and a close button label.
 */
package app.health2

import com.google.gson.annotations.SerializedName

data class InfoBloodPressureScreenConfigTexts(
    @SerializedName("blood_pressure_info_title") override val title: String,
    @SerializedName("blood_pressure_info_1") override val info1: String,
    @SerializedName("blood_pressure_info_2") override val info2: String,
    @SerializedName("blood_pressure_info_warning_title") override val infoWarningTitle: String,
    @SerializedName("blood_pressure_info_warning_1") override val infoWarning1: String,
    @SerializedName("blood_pressure_info_warning_2") override val infoWarning2: String,
    @SerializedName("blood_pressure_info_check_box") override val infoCheckBox: String,
    @SerializedName("blood_pressure_info_close_button") override val infoCloseButton: String
): InfoScreenTexts
