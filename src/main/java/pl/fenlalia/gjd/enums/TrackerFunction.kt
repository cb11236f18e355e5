/*
 * Lists tracker features as an enum that can cross a Parcel as its constant name, and
 * TrackerFunctionCreator turns that name back into the constant.
 */
package pl.fenlalia.gjd.enums

import android.os.Parcel
import android.os.Parcelable

enum class TrackerFunction : Parcelable {
    PULSE_MEASUREMENT,
    PULSE_MEASUREMENT_ON_DEMAND,
    LOCALIZATION_ON_DEMAND,
    LOCALIZATION_SETTINGS,
    MOVEMENT_DETECTION,
    PLAY_SOUND,
    LISTENING,
    CONTACTS,
    ALARM,
    ALARM_ONE_TIME,
    BLOCK_CALLS,
    CHAT,
    CALL,
    SWITCH_OFF,
    PEDOMETER,
    MEDICINES_REMINDER,
    HEALTH_CARD,
    LISTENING_WITHOUT_CALLBACK,
    REMOTE_POWER_OFF,
    IMAGE_TAKE,
    VIDEO_CALL,
    BATTERY_SAVING,
    BLOOD_PRESSURE_MEASUREMENT,
    LIVE_TRACKING,
    BLOOD_PRESSURE_CALIBRATION,
    BLOOD_OXYGEN_MEASUREMENT,
    BODY_TEMPERATURE_MEASUREMENT,
    FALL_DOWN_SENSOR_SENSITIVITY_SETTINGS,
    MEDICINES_VOICE_REMINDER,
    FALL_DOWN_SENSOR_SENSITIVITY_LEVEL_IMMOBILITY,
    FORCE_CALL,
    WIFI_SCAN,
    LOCALIZATION_INTERVAL_INDOOR,
    VOLUME_SET,
    PERIODIC_SERVER_COMMUNICATION,
    TAKE_OFF_NOTIFICATION,
    HAS_SCREEN;

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the name is written, so the creator reads one string and maps it with valueOf, and
        // a renamed constant no longer matches.
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackerFunction> = TrackerFunctionCreator()
    }
}
