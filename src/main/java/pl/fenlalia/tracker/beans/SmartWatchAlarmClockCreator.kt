/*
 * Rebuilds SmartWatchAlarmClock objects from a Parcel for Android's Parcelable machinery. status
 * and the weekday array go through !!, so a parcel holding null for either throws
 * NullPointerException instead of yielding an object.
 */
package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable

class SmartWatchAlarmClockCreator: Parcelable.Creator<SmartWatchAlarmClock> {
    /**
     * Read in the order writeToParcel writes, the weekday flags last.
     */
    override fun createFromParcel(source: Parcel): SmartWatchAlarmClock = SmartWatchAlarmClock(
        alarmId = source.readLong(),
        createdAt = source.readLong(),
        lastUpdate = source.readLong(),
        status = source.readString()!!,
        alarmTime = source.readLong(),
        daysOfWeek = source.createBooleanArray()!!
    )

    override fun newArray(size: Int): Array<SmartWatchAlarmClock?> = arrayOfNulls(size)
}
