package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable

/**
 * Days of the week, Monday first; callers index seven-element arrays by ordinal. Travels by
 * constant name (Gson and parcels alike).
 */
enum class Weekdays : Parcelable {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY;

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = WeekdaysCreator()
    }
}
