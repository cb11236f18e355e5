/*
 * Parcelable value holding one alarm, with a BooleanArray of days. equals, hashCode and toString
 * compare and print the array by content, not by reference. writeToParcel writes the six fields in
 * declaration order, and SmartWatchAlarmClockCreator must read them back in that order.
 */
package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable

class SmartWatchAlarmClock(
    val alarmId: Long,
    val createdAt: Long,
    val lastUpdate: Long,
    val status: String,
    val alarmTime: Long,
    val daysOfWeek: BooleanArray
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Arrays compare by identity, so daysOfWeek needs contentEquals; differing days return false
     * before the other fields are compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is SmartWatchAlarmClock) {
            if (!daysOfWeek.contentEquals(other.daysOfWeek)) return false
        }
        return other is SmartWatchAlarmClock && alarmId == other.alarmId && createdAt == other.createdAt &&
            lastUpdate == other.lastUpdate && status == other.status && alarmTime == other.alarmTime
    }

    /**
     * Hashes the scalar fields as a list, then adds contentHashCode of the days, so arrays with
     * equal content give equal hashes.
     */
    override fun hashCode(): Int =
        listOf(alarmId, createdAt, lastUpdate, status, alarmTime).hashCode() * 31 + daysOfWeek.contentHashCode()

    override fun toString(): String {
        return "SmartWatchAlarmClock(alarmId=$alarmId, createdAt=$createdAt, lastUpdate=$lastUpdate, status=$status, alarmTime=$alarmTime, daysOfWeek=${daysOfWeek.contentToString()})"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(alarmId)
        dest.writeLong(createdAt)
        dest.writeLong(lastUpdate)
        dest.writeString(status)
        dest.writeLong(alarmTime)
        // writeBooleanArray stores the length before the elements, so the reader gets an array of
        // the same size.
        dest.writeBooleanArray(daysOfWeek)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmartWatchAlarmClock> = SmartWatchAlarmClockCreator()
    }
}
