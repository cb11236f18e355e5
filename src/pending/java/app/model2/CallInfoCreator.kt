package app.model2

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.domain.CallInfo
import pl.fenlalia.gjd.domain.TrackerInfo

internal class CallInfoCreator : Parcelable.Creator<CallInfo> {
    override fun newArray(size: Int): Array<CallInfo?> = arrayOfNulls(size)

    /**
     * Reads channelId and then the TrackerInfo fields from the same parcel, so the writer must use
     * this order.
     */
    override fun createFromParcel(parcel: Parcel) = CallInfo(
        channelId = parcel.readString(),
        trackerInfo = TrackerInfo.CREATOR.createFromParcel(parcel)
    )
}
