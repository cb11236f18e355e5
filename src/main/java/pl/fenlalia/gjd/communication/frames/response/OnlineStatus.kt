/*
 * Records whether a tracker is online and when it is next expected online, and writes the three
 * fields to a Parcel in declaration order.
 */
package pl.fenlalia.gjd.communication.frames.response

import android.os.Parcel
import android.os.Parcelable
import models.OnlineStatusCreator
import pl.fenlalia.gjd.domain.TrackerId
import java.util.Date

data class OnlineStatus(
    val trackerId: TrackerId,
    val online: Boolean,
    val nextOnlineDate: Date?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        trackerId.writeToParcel(dest, flags)
        // The Boolean is stored as an int: true becomes 1 and false becomes 0.
        dest.writeInt(if (online) 1 else 0)
        dest.writeSerializable(nextOnlineDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OnlineStatus> = OnlineStatusCreator()
    }
}
