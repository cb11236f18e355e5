/*
 * Parcelable.Creator for CategoryDetails that restores it from a single string in the parcel and
 * allocates typed arrays.
 */
package pl.fenlalia.gjd.parentalControl.domain

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
class CategoryDetailsCreator : Parcelable.Creator<InnerDeeplinkDestination.CategoryDetails> {
    override fun createFromParcel(parcel: Parcel): InnerDeeplinkDestination.CategoryDetails {
        return InnerDeeplinkDestination.CategoryDetails(
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<InnerDeeplinkDestination.CategoryDetails?> {
        return arrayOfNulls(size)
    }
}
