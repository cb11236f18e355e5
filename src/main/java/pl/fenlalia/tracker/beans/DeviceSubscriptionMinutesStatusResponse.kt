/*
 * Pairs the call and video call minute limits and parcels each one as a presence flag followed by
 * DeviceMinutesLimit's own fields. The writer and CREATOR must stay in step: flag, nested fields,
 * flag, nested fields.
 */
package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DeviceSubscriptionMinutesStatusResponse(@SerializedName("callMinutes") val callMinutes: DeviceMinutesLimit?,
                                              @SerializedName("videoCallMinutes") val videoCallMinutes: DeviceMinutesLimit?): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (callMinutes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Writes the nested fields inline rather than as a tagged Parcelable, so the reader
            // must call DeviceMinutesLimit.CREATOR directly.
            callMinutes.writeToParcel(dest, flags)
        }
        if (videoCallMinutes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            videoCallMinutes.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<DeviceSubscriptionMinutesStatusResponse> {
            override fun createFromParcel(source: Parcel): DeviceSubscriptionMinutesStatusResponse {
                // Only a flag of 1 counts as present; the writer emits just 0 or 1.
                val callMinutesNonNull = source.readInt() == 1
                val callMinutes: DeviceMinutesLimit? = if(callMinutesNonNull) DeviceMinutesLimit.CREATOR.createFromParcel(source) else null
                val videoCallMinutesNonNull = source.readInt() == 1
                // Example: with only video minutes set, the parcel holds 0, 1, then the nested
                // fields, so callMinutes is null and the nested read starts right after the second
                // flag.
                val videoCallMinutes: DeviceMinutesLimit? = if(videoCallMinutesNonNull) DeviceMinutesLimit.CREATOR.createFromParcel(source) else null
                return DeviceSubscriptionMinutesStatusResponse(callMinutes, videoCallMinutes)
            }

            override fun newArray(size: Int): Array<out DeviceSubscriptionMinutesStatusResponse?> = arrayOfNulls(size)
        }
    }
}
