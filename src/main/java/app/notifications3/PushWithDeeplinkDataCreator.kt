/*
 * Rebuilds PushWithDeeplinkData from a parcel by reading one string, which must be non-null or !!
 * throws; newArray returns an array of nulls.
 */
package app.notifications3

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.handler.PushWithDeeplinkData

internal class PushWithDeeplinkDataCreator : Parcelable.Creator<PushWithDeeplinkData> {

    override fun createFromParcel(source: Parcel): PushWithDeeplinkData {
        return PushWithDeeplinkData(source.readString()!!)
    }

    override fun newArray(size: Int): Array<PushWithDeeplinkData?> {
        return arrayOfNulls(size)
    }
}
