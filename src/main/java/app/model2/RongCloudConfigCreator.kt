/*
 * Rebuilds a RongCloudConfig from two strings read in order from the parcel; a null string fails
 * the non-null assertion.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.domain.RongCloudConfig

internal class RongCloudConfigCreator : Parcelable.Creator<RongCloudConfig> {

    override fun createFromParcel(parcel: Parcel) = RongCloudConfig(parcel.readString()!!,
            parcel.readString()!!)

    override fun newArray(size: Int): Array<RongCloudConfig?> {
        return arrayOfNulls(size)
    }
}
