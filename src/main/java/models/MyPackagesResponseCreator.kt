/*
 * Reads a MyPackagesResponse from a parcel as two count-prefixed lists, subscriptions first and
 * then devices.
 */
package models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import pl.fenlalia.gjd.beans.packages.Device
import pl.fenlalia.gjd.beans.packages.Subscription
import pl.fenlalia.gjd.communication.frames.response.MyPackagesResponse

class MyPackagesResponseCreator : Parcelable.Creator<MyPackagesResponse> {
    override fun createFromParcel(parcel: Parcel): MyPackagesResponse {
        val subscription = mutableListOf<Subscription>().apply {
            // The count int comes before its items, so ints 2, sub, sub, 1, device yield two
            // subscriptions and one device; a count of zero or less gives an empty list.
            repeat(parcel.readInt()) {
                add(parcelableCreator<Subscription>().createFromParcel(parcel))
            }
        }

        // Devices follow all subscriptions in the parcel, so this read must come second.
        val devices = mutableListOf<Device>().apply {
            repeat(parcel.readInt()) {
                add(parcelableCreator<Device>().createFromParcel(parcel))
            }
        }

        return MyPackagesResponse(subscription, devices)
    }

    override fun newArray(size: Int): Array<MyPackagesResponse?> = arrayOfNulls(size)
}
