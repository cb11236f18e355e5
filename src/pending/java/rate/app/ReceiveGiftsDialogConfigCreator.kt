/*
 * Recreates ReceiveGiftsDialogConfig from a Parcel in a fixed order: title, a gift count followed
 * by that many Gifts, three strings, then a nested GiftReceivedInfo. Reads are positional, so the
 * layout must match the writer exactly.
 */
package rate.app

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.rateApp.data.Gift
import pl.fenlalia.gjd.rateApp.data.GiftReceivedInfo
import pl.fenlalia.gjd.rateApp.data.ReceiveGiftsDialogConfig
import java.util.ArrayList

class ReceiveGiftsDialogConfigCreator : Parcelable.Creator<ReceiveGiftsDialogConfig> {
    override fun createFromParcel(parcel: Parcel): ReceiveGiftsDialogConfig {
        val title = parcel.readString()
        // A negative count makes the ArrayList constructor throw; zero gives an empty list with no
        // Gift reads, and 2 gives two.
        val size = parcel.readInt()
        val gifts = ArrayList<Gift>(size)

        gifts.addAll(List(size) { Gift.CREATOR.createFromParcel(parcel) })

        return ReceiveGiftsDialogConfig(
            title,
            gifts,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            GiftReceivedInfo.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<ReceiveGiftsDialogConfig?> = arrayOfNulls(size)
}
