/*
 * Rebuilds a Gift from a Parcel by reading four strings in the order they were written; newArray
 * gives an all-null array.
 */
package rate.app

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.rateApp.data.Gift

class GiftCreator : Parcelable.Creator<Gift> {
    override fun createFromParcel(parcel: Parcel): Gift =
        Gift(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

    override fun newArray(size: Int): Array<Gift?> = arrayOfNulls(size)
}
