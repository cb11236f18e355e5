package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.enums.AlertType

class AlertObjectCreator : Parcelable.Creator<AlertObject> {
    /**
     * Each field comes after an int flag, 0 for null, as AlertObject.writeToParcel writes them.
     */
    override fun createFromParcel(parcel: Parcel): AlertObject = AlertObject(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else AlertType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun newArray(size: Int): Array<AlertObject?> = arrayOfNulls(size)
}
