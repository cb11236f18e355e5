/*
 * Rebuilds a TrackerId by reading one long from the parcel, so the writer must write exactly one
 * long.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.domain.TrackerId

internal class TrackerIdCreator : Parcelable.Creator<TrackerId> {
    override fun newArray(size: Int): Array<TrackerId?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): TrackerId = TrackerId(parcel.readLong())
}
