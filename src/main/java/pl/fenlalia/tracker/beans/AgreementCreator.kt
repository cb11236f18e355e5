package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable

class AgreementCreator : Parcelable.Creator<Agreement> {
    /** Reads the layout Agreement.writeToParcel writes; booleans as 1 or 0 ints. */
    override fun createFromParcel(parcel: Parcel): Agreement = Agreement(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<Agreement?> = arrayOfNulls(size)
}
