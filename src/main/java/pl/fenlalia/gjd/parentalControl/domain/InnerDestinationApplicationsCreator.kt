/*
 * Parcelable.Creator that restores the Applications destination from a parcel and allocates typed
 * arrays for it.
 */
package pl.fenlalia.gjd.parentalControl.domain

import android.os.Parcel
import android.os.Parcelable

class InnerDestinationApplicationsCreator :
    Parcelable.Creator<InnerDeeplinkDestination.Applications> {
    override fun createFromParcel(parcel: Parcel): InnerDeeplinkDestination.Applications {
        // Reads and discards one int to move the parcel past it; the same singleton is always
        // returned.
        parcel.readInt()
        return InnerDeeplinkDestination.Applications
    }

    override fun newArray(size: Int): Array<InnerDeeplinkDestination.Applications?> {
        return arrayOfNulls(size)
    }
}
