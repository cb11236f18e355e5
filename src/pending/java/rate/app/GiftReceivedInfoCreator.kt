/*
 * Rebuilds GiftReceivedInfo from a Parcel by reading three strings positionally, so their order
 * must match the writer's; newArray returns an array of nulls.
 */
package rate.app

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.rateApp.data.GiftReceivedInfo

class GiftReceivedInfoCreator : Parcelable.Creator<GiftReceivedInfo> {
    override fun createFromParcel(parcel: Parcel): GiftReceivedInfo =
        GiftReceivedInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

    override fun newArray(size: Int): Array<GiftReceivedInfo?> = arrayOfNulls(size)
}
