/*
 * Gson-mapped fall sensor settings whose JSON keys differ from the property names. editable
 * defaults to true only in Kotlin construction.
 */
package valreLor

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.healthCard.fallSensor.api.FallDownSensitivity

data class ValreLorModel(
    @SerializedName("enable") val enabled: Boolean,
    @SerializedName("sensitivity") val sensitivity: FallDownSensitivity,
    @SerializedName("editable") val editable: Boolean = true
)
