/*
 * Rebuilds a Medicine by reading a long, a string, an int (nonzero means true), a string list and
 * a string; the writer must keep this order.
 */
package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable

class MedicineCreator: Parcelable.Creator<Medicine> {
    override fun createFromParcel(source: Parcel): Medicine = Medicine(
        source.readLong(),
        source.readString(),
        source.readInt() != 0,
        source.createStringArrayList(),
        source.readString()
    )

    override fun newArray(size: Int): Array<Medicine?> = arrayOfNulls(size)
}
