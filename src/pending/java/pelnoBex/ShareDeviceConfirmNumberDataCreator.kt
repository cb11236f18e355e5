/*
 * Parcelable.Creator that rebuilds ShareDeviceConfirmNumberData by reading a string and then a
 * serialized () -> Unit callback. newArray returns null-filled arrays.
 */
package pelnoBex

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.dialogs.shareDevice.ShareDeviceConfirmNumberData

class ShareDeviceConfirmNumberDataCreator : Parcelable.Creator<ShareDeviceConfirmNumberData> {
    override fun createFromParcel(parcel: Parcel) = ShareDeviceConfirmNumberData(
        parcel.readString(),
        parcel.readSerializable() as () -> Unit
    )

    override fun newArray(size: Int) = arrayOfNulls<ShareDeviceConfirmNumberData?>(size)
}
