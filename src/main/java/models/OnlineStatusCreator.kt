/*
 * Rebuilds an OnlineStatus from a parcel in a fixed order: tracker id, an int flag, then a
 * serialized Date.
 */
package models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import pl.fenlalia.gjd.communication.frames.response.OnlineStatus
import pl.fenlalia.gjd.domain.TrackerId

class OnlineStatusCreator : Parcelable.Creator<OnlineStatus> {
    /**
     * Any nonzero int reads as true; a null or non-Date value makes the cast throw.
     */
    override fun createFromParcel(parcel: Parcel): OnlineStatus = OnlineStatus(
            TrackerId.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readSerializable() as Date
    )

    override fun newArray(size: Int): Array<OnlineStatus?> = arrayOfNulls(size)
}
