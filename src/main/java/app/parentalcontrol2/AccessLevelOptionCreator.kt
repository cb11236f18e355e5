/*
 * Rebuilds an AccessLevelOption from a Parcel, and supplies the null-filled arrays that Parcelable
 * asks for.
 */
package app.parentalcontrol2

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.parentalControl.domain.AccessLevelOption

class AccessLevelOptionCreator: Parcelable.Creator<AccessLevelOption> {
    override fun createFromParcel(
        parcel: Parcel
    ): AccessLevelOption {
        // Parcel reads are positional, so the four lists are taken in constructor order and must
        // have been written in that order; a null list fails the !! with a NullPointerException.
        return AccessLevelOption(
            parcel.createStringArrayList()!!,
            parcel.createStringArrayList()!!,
            parcel.createStringArrayList()!!,
            parcel.createStringArrayList()!!,
        )
    }

    override fun newArray(size: Int): Array<AccessLevelOption?> {
        return arrayOfNulls(size)
    }

}
