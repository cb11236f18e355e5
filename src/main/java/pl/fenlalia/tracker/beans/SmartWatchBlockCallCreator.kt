/*
 * Rebuilds a SmartWatchBlockCall from a Parcel, reading three longs and a string in writer order;
 * status is passed through even when null. newArray only allocates a null-filled array of the
 * requested size.
 */
package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable

class SmartWatchBlockCallCreator: Parcelable.Creator<SmartWatchBlockCall> {
    /**
     * Read in the order writeToParcel writes: periodId, createdAt, status, timeFrom, timeTo.
     */
    override fun createFromParcel(source: Parcel): SmartWatchBlockCall = SmartWatchBlockCall(
        periodId = source.readLong(),
        createdAt = source.readLong(),
        status = source.readString(),
        timeFrom = source.readLong(),
        timeTo = source.readLong()
    )

    override fun newArray(size: Int): Array<SmartWatchBlockCall?> = arrayOfNulls(size)
}
