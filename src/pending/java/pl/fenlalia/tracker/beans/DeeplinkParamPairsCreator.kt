/*
 * Rebuilds DeeplinkParamPairs from a Parcel holding an element count followed by that many
 * serialized values, any of which may be null.
 */
package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class DeeplinkParamPairsCreator : Parcelable.Creator<DeeplinkParamPairs> {
    override fun createFromParcel(source: Parcel): DeeplinkParamPairs {
        val size = source.readInt()
        // The count presizes the list, and a negative count makes the ArrayList constructor throw.
        val propertiesList = ArrayList<Serializable?>(size)
        repeat(size) {
            propertiesList.add(source.readSerializable())
        }
        return DeeplinkParamPairs(propertiesList)
    }

    override fun newArray(size: Int): Array<DeeplinkParamPairs?> = arrayOfNulls(size)
}
