/*
 * Rebuilds a ChildId by reading one long from the parcel, so the writer must write exactly that
 * long.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.domain.ChildId

internal class ChildIdCreator : Parcelable.Creator<ChildId> {
    override fun newArray(size: Int): Array<ChildId?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): ChildId = ChildId(parcel.readLong())
}
