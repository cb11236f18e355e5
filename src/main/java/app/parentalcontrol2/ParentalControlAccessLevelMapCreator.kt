/*
 * Rebuilds a ParentalControlAccessLevelMap from a Parcel. It reads nine AccessLevel values stored
 * as their enum names and then two AccessLevelOption values, which it delegates to that type's
 * CREATOR so the option format stays defined in one place.
 */
package app.parentalcontrol2

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.tracker.beans.AccessLevel
import pl.fenlalia.gjd.parentalControl.domain.AccessLevelOption
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlAccessLevelMap

class ParentalControlAccessLevelMapCreator: Parcelable.Creator<ParentalControlAccessLevelMap> {
    override fun createFromParcel(
        parcel: Parcel
    ): ParentalControlAccessLevelMap {
        val accessLevelOptionCreator = AccessLevelOption.CREATOR
        // The order is fixed because Parcel reads are positional: all nine name strings come
        // first, then the two option blocks. A null string throws at !!, and a name that matches
        // no AccessLevel constant makes valueOf throw IllegalArgumentException.
        return ParentalControlAccessLevelMap(
            AccessLevel.valueOf(parcel.readString()!!),
            AccessLevel.valueOf(parcel.readString()!!),
            AccessLevel.valueOf(parcel.readString()!!),
            AccessLevel.valueOf(parcel.readString()!!),
            AccessLevel.valueOf(parcel.readString()!!),
            AccessLevel.valueOf(parcel.readString()!!),
            AccessLevel.valueOf(parcel.readString()!!),
            AccessLevel.valueOf(parcel.readString()!!),
            AccessLevel.valueOf(parcel.readString()!!),
            accessLevelOptionCreator.createFromParcel(parcel),
            accessLevelOptionCreator.createFromParcel(parcel),
        )
    }

    override fun newArray(size: Int): Array<ParentalControlAccessLevelMap?> {
        return arrayOfNulls(size)
    }
}
