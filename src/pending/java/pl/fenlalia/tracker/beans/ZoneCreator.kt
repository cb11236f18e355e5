/*
 * Rebuilds a Zone from a parcel read strictly in order: a long, a string, two doubles, an int, an
 * optional category, then two count-prefixed lists. The writer must follow the same order.
 */
package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable

import pl.fenlalia.gjd.zones.api.ZoneHomeWifiModel

class ZoneCreator : Parcelable.Creator<Zone> {
    override fun createFromParcel(parcel: Parcel): Zone = Zone(
        parcel.readLong(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        // a non-zero flag precedes a present category
        parcel.readInt().takeIf { it != 0 }?.let { Zone.ZoneCategory.valueOf(parcel.readString()!!) },
        List(parcel.readInt()) {
            parcel.readSerializable()
        },
        ArrayList<ZoneHomeWifiModel>().apply {
            // The count is read first, then each model is parsed from the same parcel in turn.
            repeat(parcel.readInt()) { add(ZoneHomeWifiModel.CREATOR.createFromParcel(parcel)) }
        })

    override fun newArray(size: Int): Array<Zone?> = arrayOfNulls(size)

}
