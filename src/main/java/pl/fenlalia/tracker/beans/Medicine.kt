/*
 * Medicine schedule entry that Gson maps from JSON and Android passes between components as a
 * Parcelable. `writeToParcel` and the Parcel constructor must read and write fields in the same
 * order. `CREATOR` rebuilds instances through that constructor.
 */
package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Medicine(
    @SerializedName("id") var id: Long = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("active") var isActive: Boolean = false,
    @SerializedName("hours") var hours: ArrayList<String>? = null,
    @SerializedName("days") var days: String? = null,
) : Parcelable {

    /**
     * Reads id, name, active flag, hours and days, in exactly the order `writeToParcel` writes
     * them. The flag is decoded as true only when the int is 1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt() == 1,
        parcel.createStringArrayList(),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeInt(if (isActive) 1 else 0)
        // A null list is written in a form that `createStringArrayList` reads back as null.
        out.writeStringList(hours)
        out.writeString(days)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Medicine> {
        override fun createFromParcel(parcel: Parcel): Medicine {
            return Medicine(parcel)
        }

        override fun newArray(size: Int): Array<Medicine?> {
            return arrayOfNulls(size)
        }
    }
}
