/*
 * Gson writes and reads these levels as the strings "1", "2" and "4", not as names.
 */
package pl.fenlalia.gjd.healthCard.fallSensor.api

import com.google.gson.annotations.SerializedName

enum class FallDownSensitivity {
    @SerializedName("1")
    LOW,

    @SerializedName("2")
    HIGH,

    @SerializedName("4")
    IMMOBILITY
}
