/*
 * Lists the tracker features as constants that can be passed through Android parcels.
 */
package pl.fenlalia.androidutils.enums

import android.os.Parcel
import android.os.Parcelable
import app.tracking.TrackerFunctionCreator

enum class TrackerFunction: Parcelable {
    PULSE_MEASUREMENT,
    PULSE_MEASUREMENT_ON_DEMAND,
    LOCALIZATION_ON_DEMAND,
    LOCALIZATION_SETTINGS,
    MOVEMENT_DETECTION,
    PLAY_SOUND,
    LISTENING,
    CONTACTS,
    ALARM,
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
    LOCALIZATION_INTERVAL_INDOOR;

    companion object {
        /**
         * Exposes CREATOR as a static Java field, where Android's Parcelable machinery looks it up
         * by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TrackerFunction> = TrackerFunctionCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * Writes only the constant's name, so the parcel holds text rather than an ordinal, and
     * renaming a constant changes what is written.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(name)
}
