/*
 * Rebuilds an ActionButtonType from a parcel by passing the one string read from it to valueOf.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.utils.ActionButtonType

class ActionButtonTypeCreator : Parcelable.Creator<ActionButtonType> {
    override fun createFromParcel(parcel: Parcel) =
        ActionButtonType.valueOf(parcel.readString()!!)

    override fun newArray(size: Int) = arrayOfNulls<ActionButtonType>(size)
}
