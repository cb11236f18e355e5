package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable

class SmartWatchBlockCallCreator: Parcelable.Creator<SmartWatchBlockCall> {
    /**
     * phoneNumber and isActive are both read as longs, in exactly this order.
     */
    override fun createFromParcel(source: Parcel): SmartWatchBlockCall = SmartWatchBlockCall(
        blockCallId = source.readLong(),
        trackerId = source.readLong(),
        name = source.readString(),
        phoneNumber = source.readLong(),
        isActive = source.readLong()
    )

    override fun newArray(size: Int): Array<SmartWatchBlockCall?> = arrayOfNulls(size)
}
