/*
 * Rebuilds a Weekdays value from a name read from the parcel via Weekdays.valueOf; a null string
 * throws.
 */
package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable

class WeekdaysCreator : Parcelable.Creator<Weekdays> {
    override fun createFromParcel(parcel: Parcel): Weekdays = Weekdays.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<Weekdays?> = arrayOfNulls(size)
}
