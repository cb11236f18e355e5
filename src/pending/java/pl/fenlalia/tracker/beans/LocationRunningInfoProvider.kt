/*
 * Rebuilds a Child from a Parcel by reading its constructor arguments in a fixed order. Parcels
 * carry no field names, so this order and encoding must mirror exactly how a Child is written. A
 * nullable value is preceded by an int flag where zero means null, booleans are ints where any
 * nonzero value means true, and enums travel as their constant names. Reading one value out of
 * order shifts every value after it.
 */
package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import pl.fenlalia.gjd.enums.LocationSource
import pl.fenlalia.gjd.locationsharing.domain.ShareLocationInfo

class LocationRunningInfoProvider : Parcelable.Creator<Child?> {
    override fun createFromParcel(`in`: Parcel): Child {
        return Child(

            `in`.readLong(),
            `in`.readParcelable<LatLng>(Child::class.java.classLoader),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readLong(),
            if (`in`.readInt() == 0) null else `in`.readInt(),
            if (`in`.readInt() == 0) null else ShareLocationInfo.CREATOR.createFromParcel(`in`),
            `in`.readInt() != 0,
            `in`.readInt().let { size ->
                // Size-prefixed list, each element read through its own creator
                ArrayList<AlertObject>(size).apply {
                    // With a size prefix of 2, exactly two AlertObjects are read before the next
                    // field.
                    repeat(size) { add(AlertObject.CREATOR.createFromParcel(`in`)) }
                }
            },
            if (`in`.readInt() == 0) null else LocationSource.valueOf(`in`.readString()!!),
            if (`in`.readInt() == 0) null else LocationSource.valueOf(`in`.readString()!!),
            `in`.readInt() != 0,
            `in`.readInt() != 0,
            ConnectedObject.ObjectType.valueOf(`in`.readString()!!),
            `in`.readString(),
            `in`.readInt() != 0,
            `in`.readInt() != 0,
            `in`.readInt() != 0,
            `in`.readInt(),
            `in`.readSerializable() as RouteInfo?,
            `in`.readInt() != 0,
            `in`.readInt() != 0,
            `in`.readInt() != 0,
            `in`.readInt() != 0
        )

    }

    /**
     * Returns an array of the requested length filled with nulls, as Parcelable.Creator requires.
     */
    override fun newArray(size: Int): Array<Child?> {
        return arrayOfNulls(size)
    }
}
