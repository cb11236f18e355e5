/*
 * Rebuilds a Device from a Parcel, reading fields in the exact order they were written.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.tracker.beans.DeviceSubscriptionMinutesStatusResponse
import pl.fenlalia.gjd.beans.packages.Device
import pl.fenlalia.gjd.beans.packages.PaymentType

class DeviceCreator : Parcelable.Creator<Device> {
    /**
     * Each nullable field is preceded by an int flag: zero gives null and skips the value, and
     * nonzero reads it. The payment type string must name a PaymentType constant, or the read
     * throws.
     */
    override fun createFromParcel(parcel: Parcel) = Device(
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) PaymentType.valueOf(parcel.readString()!!) else null,
        parcel.readString(),
        if (parcel.readInt() != 0) DeviceSubscriptionMinutesStatusResponse.CREATOR.createFromParcel(parcel) else null
    )

    override fun newArray(size: Int): Array<Device?> = arrayOfNulls(size)
}
