/*
 * Holds the text strings for the cyclic blood measure info screen. Gson fills each one from the
 * JSON key named in its SerializedName annotation: a title, a description, three info paragraphs,
 * an info panel, and the next and more_information entries.
 */
package screenconfig

import com.google.gson.annotations.SerializedName

data class InfoCyclicBloodMeasureScreenTextConfig(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("info_cyclic_blood_measure")
    val infoCyclicBloodMeasure: String,
    @SerializedName("info_cyclic_blood_measure_2")
    val infoCyclicBloodMeasure2: String,
    @SerializedName("info_cyclic_blood_measure_3")
    val infoCyclicBloodMeasure3: String,
    @SerializedName("info_panel")
    val infoPanel: String,
    @SerializedName("next")
    val next: String,
    @SerializedName("more_information")
    val moreInformation: String
)
