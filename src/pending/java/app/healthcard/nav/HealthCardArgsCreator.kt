/*
 * Rebuilds HealthCardArgs from a Parcel, reading the tracker id through its own creator and then
 * the alert name.
 */
package app.healthcard.nav

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs

class HealthCardArgsCreator : Parcelable.Creator<HealthCardArgs> {
    override fun createFromParcel(parcel: Parcel): HealthCardArgs {
        // Reads must follow the order the fields were written, tracker id first; readString may
        // yield null, which becomes the alert name.
        val trackerId: TrackerId = TrackerId.CREATOR.createFromParcel(parcel)
        val alertName = parcel.readString()
        return HealthCardArgs(trackerId, alertName)
    }

    override fun newArray(size: Int): Array<HealthCardArgs?> {
        val array = arrayOfNulls<HealthCardArgs>(size)
        return array
    }
}
