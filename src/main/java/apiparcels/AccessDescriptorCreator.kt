package apiparcels

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.communication.frames.api.AccessDescriptor

class AccessDescriptorCreator : Parcelable.Creator<AccessDescriptor> {
    /**
     * Reads the four flags in the order AccessDescriptor.writeToParcel writes them.
     */
    override fun createFromParcel(parcel: Parcel): AccessDescriptor =
        AccessDescriptor(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)

    override fun newArray(size: Int): Array<AccessDescriptor?> = arrayOfNulls(size)
}
