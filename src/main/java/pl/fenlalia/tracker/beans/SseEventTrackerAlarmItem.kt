/*
 * Gson model of one tracker alarm event, with its type, status, time, battery level and optional
 * location.
 */
package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.communication.frames.data.AlarmStatus
import pl.fenlalia.gjd.communication.frames.data.AlarmTypeApi
import pl.fenlalia.gjd.enums.LocalizableType

/**
 * JSON keys match the property names except alarmType, which fills alarmTypeApi; localizableType
 * has no SerializedName and takes PERSONAL_TRACKER only when the constructor is called without it.
 */
data class SseEventTrackerAlarmItem(

    @SerializedName("trackerId")
    val trackerId: Long,

    @SerializedName("alarmId")
    val alarmId: Long,

    @SerializedName("alarmType")
    val alarmTypeApi: AlarmTypeApi,

    @SerializedName("alarmTime")
    val alarmTime: String,

    @SerializedName("alarmStatus")
    val alarmStatus: AlarmStatus,

    @SerializedName("batteryLevel")
    val batteryLevel: Int,

    @SerializedName("location")
    val location: SseLocationSchema?,

    val localizableType: LocalizableType = LocalizableType.PERSONAL_TRACKER,
)
