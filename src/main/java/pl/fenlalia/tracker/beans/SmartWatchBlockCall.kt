/*
 * Parcelable value for one call-blocking period that compares by all five of its fields. It is
 * written to a parcel in declaration order, and the CREATOR reads it back.
 */
package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable

class SmartWatchBlockCall(
    val periodId: Long,
    val createdAt: Long,
    val status: String?,
    val timeFrom: Long,
    val timeTo: Long,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "SmartWatchBlockCall(periodId=$periodId, createdAt=$createdAt, status=$status, timeFrom=$timeFrom, timeTo=$timeTo)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return when {
            other !is SmartWatchBlockCall -> false
            periodId != other.periodId -> false
            createdAt != other.createdAt -> false
            status != other.status -> false
            timeFrom != other.timeFrom -> false
            timeTo != other.timeTo -> false
            else -> true
        }
    }

    /**
     * status is nullable, and Kotlin's hashCode on a null receiver returns 0, so a null status
     * adds 0 here instead of throwing.
     */
    override fun hashCode(): Int {
        var result = periodId.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + timeFrom.hashCode()
        result = 31 * result + timeTo.hashCode()
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(periodId)
        dest.writeLong(createdAt)
        // writeString accepts null, which keeps status nullable across parcelling.
        dest.writeString(status)
        dest.writeLong(timeFrom)
        dest.writeLong(timeTo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmartWatchBlockCall> = SmartWatchBlockCallCreator()
    }
}
