/*
 * Rebuilds a TrackerFunction from a parcel by reading its name, and a missing string or unknown
 * name throws.
 */
package pl.fenlalia.gjd.enums

import android.os.Parcel
import android.os.Parcelable

class TrackerFunctionCreator : Parcelable.Creator<TrackerFunction> {

    override fun createFromParcel(parcel: Parcel): TrackerFunction =
        TrackerFunction.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<TrackerFunction?> =
        arrayOfNulls(size)

}
