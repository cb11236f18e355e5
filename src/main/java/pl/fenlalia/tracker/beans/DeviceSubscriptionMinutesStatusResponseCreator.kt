/*
 * Rebuilds a DeviceSubscriptionMinutesStatusResponse from a Parcel, reading two optional
 * DeviceMinutesLimit values; each one is preceded by an int flag where 0 means null.
 */
package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable

class DeviceSubscriptionMinutesStatusResponseCreator : Parcelable.Creator<DeviceSubscriptionMinutesStatusResponse> {
    override fun createFromParcel(source: Parcel): DeviceSubscriptionMinutesStatusResponse {
        with(source) {
            // Arguments are evaluated left to right, so the first flag and limit are read before
            // the second pair, matching the write order.
            return DeviceSubscriptionMinutesStatusResponse(
                    if (readInt() == 0) null else DeviceMinutesLimit.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else DeviceMinutesLimit.CREATOR.createFromParcel(this)
            )
        }
    }

    override fun newArray(size: Int): Array<DeviceSubscriptionMinutesStatusResponse?> = arrayOfNulls(size)
}
