/*
 * Gson shape of a tracker's pulse and blood-pressure reading, with in-progress and expired flags.
 */
package models

import com.google.gson.annotations.SerializedName

/**
 * Each pressure field takes either its long or its short JSON key, so both payload spellings fill
 * the same property.
 */
data class ZendaRaResponse(
        @SerializedName("trackerId")
        val trackerId: Long? = null,
        @SerializedName("pulse")
        val pulse: Int? = null,
        @SerializedName(value = "systolicBloodPressure", alternate = ["systolicPressure"])
        val systolicPressure: Int? = null,
        @SerializedName(value = "diastolicBloodPressure", alternate = ["diastolicPressure"])
        val diastolicPressure: Int? = null,
        @SerializedName("measurementDate")
        val measurementDate: String?,
        @SerializedName("measurementInProgress")
        val measurementInProgress: Boolean,
        @SerializedName("expired")
        val expired: Boolean = false
)
