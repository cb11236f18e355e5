/*
 * Parcelable.Creator that rebuilds StopShareDeviceDialogData from a Parcel.
 */
package pelnoBex

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.dialogs.shareDevice.StopShareDeviceDialogData

class StopShareDeviceDialogDataCreator : Parcelable.Creator<StopShareDeviceDialogData> {
    /**
     * Reads a string, then a long, then a serialized () -> Unit callback. The order must match the
     * order in which the values were written.
     */
    override fun createFromParcel(parcel: Parcel): StopShareDeviceDialogData =
        StopShareDeviceDialogData(
            parcel.readString(),
            parcel.readLong(),
            parcel.readSerializable() as () -> Unit
        )

    override fun newArray(size: Int): Array<StopShareDeviceDialogData?> = arrayOfNulls(size)
}
