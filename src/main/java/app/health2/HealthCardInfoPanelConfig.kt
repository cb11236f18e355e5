/*
 * Maps a JSON object of info panel texts to eleven named entries, each a title and description
 * pair for one health card feature or state. Every key is fixed by its annotation, so renaming a
 * property leaves parsing unchanged, while a key change must be made in the annotation. Gson fills
 * fields by reflection, so a key missing from the JSON can leave one of these non-null properties
 * holding null.
 */
package app.health2

import com.google.gson.annotations.SerializedName

data class HealthCardInfoPanelConfig(
    @SerializedName("calibrationSucceed")
    val calibrationSucceed: HealthCardInfoPanelConfigItem,
    @SerializedName("pressureMain")
    val pressureMain: HealthCardInfoPanelConfigItem,
    @SerializedName("pressureMeasurement")
    val pressureMeasurement: HealthCardInfoPanelConfigItem,
    @SerializedName("temperatureMain")
    val temperatureMain: HealthCardInfoPanelConfigItem,
    @SerializedName("temperatureMeasurement")
    val temperatureMeasurement: HealthCardInfoPanelConfigItem,
    @SerializedName("pulseMain")
    val pulseMain: HealthCardInfoPanelConfigItem,
    @SerializedName("pulseMeasurement")
    val pulseMeasurement: HealthCardInfoPanelConfigItem,
    @SerializedName("saturationMain")
    val saturationMain: HealthCardInfoPanelConfigItem,
    @SerializedName("saturationMeasurement")
    val saturationMeasurement: HealthCardInfoPanelConfigItem,
    @SerializedName("cyclicMeasurement")
    val cyclicMeasurement: HealthCardInfoPanelConfigItem,
    @SerializedName("fallSensor")
    val fallSensor: HealthCardInfoPanelConfigItem
)
