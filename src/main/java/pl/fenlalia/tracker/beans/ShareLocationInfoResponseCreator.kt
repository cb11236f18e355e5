package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime

class ShareLocationInfoResponseCreator : Parcelable.Creator<ShareLocationInfoResponse> {
    /**
     * The !! calls throw when a string is null, and valueOf throws on an unknown name. expiredAt
     * must not come back null.
     */
    override fun createFromParcel(source: Parcel): ShareLocationInfoResponse? = ShareLocationInfoResponse(
            deviceId = source.readLong(),
            deviceType = DeviceType.valueOf(source.readString()!!),
            actionId = source.readString()!!,
            title = source.readString(),
            message = source.readString(),
            sharesDirection = SharesDirection.valueOf(source.readString()!!),
            expiredAt = source.readSerializable() as ZonedDateTime
    )

    override fun newArray(size: Int): Array<ShareLocationInfoResponse?> = arrayOfNulls(size)
}
