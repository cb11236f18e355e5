/*
 * A time of day stored as hour and minute. Gson maps it from the JSON fields hour and minute, and
 * it passes through a Parcel as two ints.
 */
package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Hour(
        @SerializedName("hour")
        val hour: Int,
        @SerializedName("minute")
        val minute: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Hour> {
        override fun createFromParcel(parcel: Parcel): Hour {
            return Hour(parcel)
        }

        override fun newArray(size: Int): Array<Hour?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in the same order that writeToParcel writes: hour first, then minute.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hour)
        parcel.writeInt(minute)
    }

    override fun describeContents(): Int {
        return 0
    }
}
