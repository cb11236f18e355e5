/*
 * Holds a weekday and a length of time, which Gson serialises under the weekDay and duration keys.
 */
package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccessLimit(
    @SerializedName("weekDay") val day: Days?,
    @SerializedName("duration") val duration: Long
) : Serializable {
    /**
     * Converts to seconds; for example, 1 hour 30 minutes gives 5400.
     */
    constructor(days: Days?, hours: Int, minutes: Int) :
            this(days, (minutes * 60 + hours * 60 * 60).toLong())

    enum class Days {
        MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY
    }
}
