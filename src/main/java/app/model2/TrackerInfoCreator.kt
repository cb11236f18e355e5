package app.model2

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.domain.TrackerInfo

internal class TrackerInfoCreator : Parcelable.Creator<TrackerInfo> {
    override fun newArray(size: Int): Array<TrackerInfo?> = arrayOfNulls(size)

    /**
     * Read order is id, name, msisdn, photoUrl, and the writer must match it.
     */
    override fun createFromParcel(parcel: Parcel): TrackerInfo = TrackerInfo(
        id = parcel.readLong(),
        name = parcel.readString()!!,
        msisdn = parcel.readString()!!,
        photoUrl = parcel.readString()
    )
}
