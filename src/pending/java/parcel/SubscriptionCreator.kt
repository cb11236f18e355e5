/*
 * Rebuilds a Subscription from a Parcel in the order its fields were written.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.tracker.beans.AccessLevel
import pl.fenlalia.gjd.beans.packages.Subscription

class SubscriptionCreator : Parcelable.Creator<Subscription> {
    /**
     * The third string must name an AccessLevel constant, or !! or valueOf throws; a nonzero int
     * becomes true.
     */
    override fun createFromParcel(parcel: Parcel) = Subscription(
        parcel.readString(),
        parcel.readString(),
        AccessLevel.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readLong()
    )

    override fun newArray(size: Int): Array<Subscription?> = arrayOfNulls(size)
}
