package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable

class SmartWatchAlarmClockCreator: Parcelable.Creator<SmartWatchAlarmClock> {
    /**
     * hour and minutes are read as longs, with label between them. createBooleanArray returns null
     * when a null array was written.
     */
    override fun createFromParcel(source: Parcel): SmartWatchAlarmClock = SmartWatchAlarmClock(
        alarmClockId = source.readLong(),
        trackerId = source.readLong(),
        hour = source.readLong(),
        label = source.readString(),
        minutes = source.readLong(),
        days = source.createBooleanArray()
    )

    override fun newArray(size: Int): Array<SmartWatchAlarmClock?> = arrayOfNulls(size)
}
