package creators

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.addNewDevice.domain.ExistsTrackerInfo

/**
 * Reads back the eight fields in the order ExistsTrackerInfo.writeToParcel writes them.
 */
class ExistsTrackerInfoCreator : Parcelable.Creator<ExistsTrackerInfo> {
    override fun createFromParcel(parcel: Parcel): ExistsTrackerInfo = ExistsTrackerInfo(
        isAdded = parcel.readInt() != 0,
        deviceModel = parcel.readLong(),
        deviceColor = parcel.readString(),
        suggestedName = parcel.readString(),
        manualMsisdnRequired = parcel.readInt() != 0,
        msisdn = parcel.readString(),
        marketingName = parcel.readString(),
        simInserted = parcel.readInt() != 0,
    )

    override fun newArray(size: Int): Array<ExistsTrackerInfo?> = arrayOfNulls(size)
}
