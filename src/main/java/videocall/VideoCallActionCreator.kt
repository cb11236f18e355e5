/*
 * Rebuilds a VideoCallAction by passing the parcel's stored string to valueOf. A null string
 * throws NullPointerException at the non-null assertion.
 */
package videocall

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.videocalls.viewmodel.VideoCallAction

class VideoCallActionCreator : Parcelable.Creator<VideoCallAction> {
    override fun createFromParcel(parcel: Parcel): VideoCallAction {
        return VideoCallAction.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<VideoCallAction?> {
        return arrayOfNulls(size)
    }
}
