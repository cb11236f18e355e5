/*
 * Rebuilds a LocalizableId from a single long read from the parcel, matching a writer that writes
 * one long.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.domain.LocalizableId

internal class LocalizableIdCreator : Parcelable.Creator<LocalizableId> {
    override fun newArray(size: Int): Array<LocalizableId?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): LocalizableId = LocalizableId(parcel.readLong())
}
