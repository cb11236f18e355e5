/*
 * Rebuilds CaldeTorArgs from a parcel: it reads the zone first, then two parcelables loaded with
 * this class's class loader.
 */
package app.caldetor

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.caldeTor.CaldeTorArgs
import pl.fenlalia.tracker.beans.Zone

class CaldeTorArgsCreator : Parcelable.Creator<CaldeTorArgs?> {
    override fun newArray(size: Int): Array<CaldeTorArgs?> = arrayOfNulls(size)
    /**
     * The reads must follow the order in which the fields were written, or the values come out
     * shifted.
     */
    override fun createFromParcel(parcel: Parcel): CaldeTorArgs? = CaldeTorArgs(
        Zone.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(CaldeTorArgs::class.java.classLoader),
        parcel.readParcelable(CaldeTorArgs::class.java.classLoader)
    )
}
