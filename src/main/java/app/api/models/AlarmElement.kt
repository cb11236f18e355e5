/*
 * Gson-mapped record of one alarm, keyed by id with a required date and status, while its type,
 * location and battery level may each be absent.
 */
package app.api.models

import com.google.gson.annotations.SerializedName
import java.util.Date
import pl.fenlalia.gjd.communication.frames.data.AlarmStatus
import pl.fenlalia.gjd.communication.frames.data.AlarmTypeApi

data class AlarmElement(
    @SerializedName("id")
    val id: Long,

    @SerializedName("type")
    val type: AlarmTypeApi?,

    @SerializedName("date")
    val date: Date,

    @SerializedName("status")
    val status: AlarmStatus,

    @SerializedName("location")
    val location: Location?,

    @SerializedName("batteryLevel")
    val batteryLevel: Int?
) // data class AlarmElement
