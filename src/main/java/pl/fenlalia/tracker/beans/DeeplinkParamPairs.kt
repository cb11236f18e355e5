/*
 * Carries a list of string pairs through a Parcel: writeToParcel writes the count and then each
 * pair as a serialized object, and createFromParcel reads that count and rebuilds the same pairs
 * in the same order.
 */
package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable

import kotlin.Pair

data class DeeplinkParamPairs(
    val paramPairsList: ArrayList<Pair<String, String>> = arrayListOf(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so the reader knows how many pairs follow; an empty list writes
        // only 0.
        dest.writeInt(paramPairsList.size)
        paramPairsList.forEach { dest.writeSerializable(it)
        }
    }

    companion object CREATOR : Parcelable.Creator<DeeplinkParamPairs> {
        override fun createFromParcel(parcel: Parcel): DeeplinkParamPairs {
            val isize = parcel.readInt()
            val paramPairsList: ArrayList<Pair<String, String>> = arrayListOf()
            for (i in 0 until isize) {
                paramPairsList.add(parcel.readSerializable() as Pair<String, String>)
            }
            return DeeplinkParamPairs(paramPairsList)
        }

        override fun newArray(size: Int): Array<DeeplinkParamPairs?> {
            return arrayOfNulls(size)
        }
    }
}
