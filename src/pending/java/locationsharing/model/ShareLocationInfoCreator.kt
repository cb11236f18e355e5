/*
 * Recreates ShareLocationInfo values from a Parcel and supplies null-filled arrays of them.
 */
package locationsharing.model

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.ZonedDateTime

import pl.fenlalia.gjd.locationsharing.domain.ShareLocationInfo
import pl.fenlalia.gjd.locationsharing.domain.SharingType

class ShareLocationInfoCreator : Parcelable.Creator<ShareLocationInfo>{
    override fun createFromParcel(parcel: Parcel): ShareLocationInfo {
        // Reads a string, a serialized ZonedDateTime, a SharingType name, then two strings; a null
        // type name fails on !! and an unknown one fails in valueOf.
        return ShareLocationInfo(
            parcel.readString(), parcel.readSerializable() as ZonedDateTime?,
            SharingType.valueOf(parcel.readString()!!),
            parcel.readString(), parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<ShareLocationInfo?> {
        return arrayOfNulls(size)
    }
}
