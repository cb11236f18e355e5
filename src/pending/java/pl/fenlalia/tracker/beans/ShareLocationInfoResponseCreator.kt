package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime

class ShareLocationInfoResponseCreator : Parcelable.Creator<ShareLocationInfoResponse> {
    /**
     * The !! calls throw when a string is null, and valueOf throws on an unknown name. createDate
     * may come back null.
     */
    override fun createFromParcel(source: Parcel): ShareLocationInfoResponse? = ShareLocationInfoResponse(
            shareId = source.readLong(),
            deviceType = DeviceType.valueOf(source.readString()!!),
            name = source.readString(),
            deviceCode = source.readString(),
            targetDeviceNumber = source.readString(),
            direction = SharesDirection.valueOf(source.readString()!!),
            createDate = source.readSerializable() as ZonedDateTime?
    )

    override fun newArray(size: Int): Array<ShareLocationInfoResponse?> = arrayOfNulls(size)
}
