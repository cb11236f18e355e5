/*
 * Rebuilds IncomingCallPushData by passing the same parcel first to the RongCloudConfig creator
 * and then to the CallInfo creator. The reads advance one shared position, so the writer must
 * write the config before the call info.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.domain.CallInfo
import pl.fenlalia.gjd.domain.IncomingCallPushData
import pl.fenlalia.gjd.domain.RongCloudConfig

class IncomingCallPushDataCreator : Parcelable.Creator<IncomingCallPushData> {
    override fun newArray(size: Int): Array<IncomingCallPushData?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): IncomingCallPushData = IncomingCallPushData(
        rongCloudConfig = RongCloudConfig.CREATOR.createFromParcel(parcel),
        callInfo = CallInfo.CREATOR.createFromParcel(parcel)
    )
}
