/*
 * Rebuilds TrackerFunction values from a Parcel by their stored name, and supplies null-filled
 * arrays.
 */
package app.tracking

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.androidutils.enums.TrackerFunction

class TrackerFunctionCreator: Parcelable.Creator<TrackerFunction> {
    override fun createFromParcel(parcel: Parcel): TrackerFunction {
        // A null string at this position makes the !! throw NullPointerException.
        return TrackerFunction.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<TrackerFunction?> {
        return arrayOfNulls(size)
    }

}
