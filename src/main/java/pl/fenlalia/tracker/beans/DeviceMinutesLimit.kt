/*
 * Carries a device's minute allowance and moves it between Android components as a Parcelable.
 * writeToParcel and CREATOR must handle the same fields in the same order: limit, used, renewal
 * date.
 */
package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DeviceMinutesLimit(@SerializedName("limitOfMinutes") val limitOfMinutes: Int? = null,
                         @SerializedName("usedMinutes") val usedMinutes: Int? = null,
                         @SerializedName("minutesRenewalDate") val minutesRenewalDate: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    // Each nullable Int is written as a presence flag followed by its value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (limitOfMinutes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: limit 100 with used null writes 1, 100, 0, then the date string.
            dest.writeInt(limitOfMinutes)
        }
        if (usedMinutes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(usedMinutes)
        }
        // Parcel stores a null string and gives it back as null, so the date needs no flag.
        dest.writeString(minutesRenewalDate)
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<DeviceMinutesLimit> {
            override fun createFromParcel(source: Parcel): DeviceMinutesLimit {
                // The flag is read first; a 0 means no value follows, so the next int read belongs
                // to usedMinutes.
                val limitOfMinutes = if(source.readInt() == 0) null else source.readInt()
                val usedMinutes = if(source.readInt() == 0) null else source.readInt()
                val minutesRenewalDate = source.readString()
                return DeviceMinutesLimit(limitOfMinutes, usedMinutes, minutesRenewalDate)
            }

            override fun newArray(size: Int): Array<out DeviceMinutesLimit?> = arrayOfNulls(size)
        }
    }
}
