/*
 * Gson-mapped status of one tracker: whether it is powered and online, plus an optional next
 * online date kept as a string. equals, hashCode and toString are written by hand and cover all
 * four fields, so two instances with the same values compare equal and hash alike.
 */
package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName

class TrackerStatusInfo(
    @SerializedName("trackerId")
    val trackerId: Long,
    @SerializedName("poweredOn")
    val poweredOn: Boolean,
    @SerializedName("online")
    val online: Boolean,
    @SerializedName("nextOnlineDate")
    val nextOnlineDate: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackerStatusInfo) return false

        if (trackerId != other.trackerId) return false
        if (poweredOn != other.poweredOn) return false
        if (online != other.online) return false
        if (nextOnlineDate != other.nextOnlineDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = trackerId.hashCode()
        // Each boolean adds 1 or 0 after the running result is multiplied by 31; for example,
        // trackerId 5 with both flags true and no date gives ((5*31+1)*31+1)*31 = 149947.
        result = 31 * result + (if (poweredOn) 1 else 0)
        result = 31 * result + (if (online) 1 else 0)
        result = 31 * result + (nextOnlineDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The flags appear here as isPoweredOn and isOnline, not under their property names.
        return "TrackerStatusInfo(trackerId=$trackerId, isPoweredOn=$poweredOn, isOnline=$online, nextOnlineDate=$nextOnlineDate)"
    }
}
