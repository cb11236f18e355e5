/*
 * Response object mapped by Gson, with JSON key names fixed by SerializedName. Two keys differ
 * from their field names: "action" fills actionId and "expireAt" fills expiredAt. It is also
 * Parcelable: writeToParcel writes the seven fields in declaration order, and the CREATOR must
 * read them back in that same order. equals and hashCode both cover all seven fields, so equal
 * objects always have equal hashes.
 */
package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import org.threeten.bp.ZonedDateTime

class ShareLocationInfoResponse(
    @SerializedName("deviceId") val deviceId: Long,
    @SerializedName("deviceType") val deviceType: DeviceType,
    @SerializedName("action") val actionId: String,
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("sharesDirection") val sharesDirection: SharesDirection,
    @SerializedName("expireAt") val expiredAt: ZonedDateTime,
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareLocationInfoResponse> = ShareLocationInfoResponseCreator()
    }

    /**
     * deviceId is folded to an Int by xoring its high and low 32 bits. Each later field is
     * combined with a multiplier of 31. A null title or message adds 0.
     */
    override fun hashCode(): Int =
        ((((((deviceId xor (deviceId ushr 32)).toInt() * 31 + deviceType.hashCode()) * 31 + actionId.hashCode()) * 31 + (title?.hashCode()
            ?: 0)) * 31 + (message?.hashCode() ?: 0)) * 31 + sharesDirection.hashCode()) * 31 + expiredAt.hashCode()

    override fun toString(): String {
        val sb = StringBuilder("ShareLocationInfoResponse(")
        sb.append("deviceId=")
        sb.append(deviceId)
        sb.append(", ")
        sb.append("deviceType=")
        sb.append(deviceType)
        sb.append(", ")
        sb.append("actionId=")
        sb.append(actionId)
        sb.append(", ")
        sb.append("title=")
        sb.append(title)
        sb.append(", ")
        sb.append("message=")
        sb.append(message)
        sb.append(", ")
        sb.append("sharesDirection=")
        sb.append(sharesDirection)
        sb.append(", ")
        sb.append("expiredAt=")
        sb.append(expiredAt)
        sb.append(")")
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareLocationInfoResponse) return false
        if (deviceId != other.deviceId) return false
        if (deviceType != other.deviceType) return false
        if (actionId != other.actionId) return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (sharesDirection != other.sharesDirection) return false
        if (expiredAt != other.expiredAt) return false
        return true
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(deviceId)
        // The enum is written by name, so renaming a constant breaks reading parcels written
        // before the rename.
        dest.writeString(deviceType.name)
        dest.writeString(actionId)
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(sharesDirection.name)
        // Written with writeSerializable, so the reader must use the matching serializable read at
        // this same position.
        dest.writeSerializable(expiredAt)
    }
}
