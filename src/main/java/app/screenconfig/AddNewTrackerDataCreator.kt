/*
 * Rebuilds an AddNewTrackerData from a Parcel by reading in a fixed order: a null flag with an
 * optional contact list, two strings, then an ExistsTrackerInfo and a GpsTracker through their own
 * creators. The writing side must use exactly this order, or every later field is read from the
 * wrong bytes.
 */
package app.screenconfig

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.addNewDevice.domain.AddNewTrackerData
import pl.fenlalia.gjd.addNewDevice.domain.ExistsTrackerInfo
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.SmartWatchContact

class AddNewTrackerDataCreator : Parcelable.Creator<AddNewTrackerData> {
    override fun createFromParcel(parcel: Parcel): AddNewTrackerData {
        // A zero flag marks a null contact list; otherwise the size and the items follow.
        val contacts: ArrayList<SmartWatchContact>?
        if (parcel.readInt() == 0) {
            contacts = null
        } else {
            // For example, a flag of 1 followed by a size of 2 reads exactly two contacts; a size
            // of 0 yields an empty, non-null list.
            val size = parcel.readInt()
            val list = ArrayList<SmartWatchContact>(size)
            repeat(size) { list.add(SmartWatchContact.CREATOR.createFromParcel(parcel)) }
            contacts = list
        }
        // Kotlin evaluates the arguments left to right, so the two readString calls fill the
        // second and third constructor parameters in stream order.
        return AddNewTrackerData(
            contacts,
            parcel.readString(),
            parcel.readString(),
            ExistsTrackerInfo.CREATOR.createFromParcel(parcel),
            GpsTracker.CREATOR.createFromParcel(parcel),
        )
    }

    override fun newArray(size: Int): Array<AddNewTrackerData?> {
        return arrayOfNulls(size)
    }

}
