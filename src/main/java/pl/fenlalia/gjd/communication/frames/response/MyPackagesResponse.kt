/*
 * Carries subscriptions and devices parsed by Gson and writes both to a Parcel.
 */
package pl.fenlalia.gjd.communication.frames.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import models.MyPackagesResponseCreator
import pl.fenlalia.gjd.beans.packages.Device
import pl.fenlalia.gjd.beans.packages.Subscription

class MyPackagesResponse(@field:SerializedName("subscriptions")
                         val subscriptions: List<Subscription> = emptyList(), @field:SerializedName("devices")
                         val devices: List<Device> = emptyList()) : AbstractResponse(), Parcelable {

    /**
     * Linear search returning the first device whose deviceId matches, or null when none does;
     * with duplicate ids the earliest one wins.
     */
    fun findDeviceById(deviceId: Long) = devices.firstOrNull { it.deviceId == deviceId }

    override fun describeContents(): Int = 0

    /**
     * Layout is a count and then the items for subscriptions, followed by a count and the items
     * for devices; MyPackagesResponseCreator must read them back in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(subscriptions.size)
        for (sub in subscriptions) {
            sub.writeToParcel(dest, flags)
        }
        dest.writeInt(devices.size)
        for (dev in devices) {
            dev.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MyPackagesResponse> = MyPackagesResponseCreator()
    }
}
