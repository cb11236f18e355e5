package app.model2

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.domain.CallInfo
import pl.fenlalia.gjd.domain.TrackerInfo

internal class CallInfoCreator : Parcelable.Creator<CallInfo> {
    override fun newArray(size: Int): Array<CallInfo?> = arrayOfNulls(size)

    /**
     * Reads groupId and then the TrackerInfo fields from the same parcel, so the writer must use
     * this order.
     */
    override fun createFromParcel(parcel: Parcel) = CallInfo(
        groupId = parcel.readString()!!,
        tracker = TrackerInfo.CREATOR.createFromParcel(parcel)
    )
}
