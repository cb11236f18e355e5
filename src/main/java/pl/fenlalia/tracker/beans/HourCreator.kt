/*
 * Rebuilds an Hour from two ints read in order from the parcel, and makes null-filled arrays.
 */
package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable

class HourCreator : Parcelable.Creator<Hour> {
    override fun createFromParcel(parcel: Parcel): Hour = Hour(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun newArray(size: Int): Array<Hour?> = arrayOfNulls(size)

}
