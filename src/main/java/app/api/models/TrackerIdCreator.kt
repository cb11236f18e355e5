/*
 * Rebuilds TrackerIdHolder objects from a Parcel for Android's Parcelable mechanism.
 */
package app.api.models

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

class TrackerIdCreator : Parcelable.Creator<TrackerIdHolder> {
    override fun createFromParcel(parcel: Parcel): TrackerIdHolder? {
        // Reads exactly one long, so the parcel must hold that long first.
        return TrackerIdHolder(parcel.readLong())
    }

    override fun newArray(size: Int): Array<TrackerIdHolder?> {
        // Returns a null-filled array of the requested size.
        return arrayOfNulls(size)
    }

}
