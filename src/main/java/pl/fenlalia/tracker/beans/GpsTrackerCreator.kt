/*
 * Rebuilds a GpsTracker from a Parcel by reading values in one fixed sequence, which must match,
 * value for value, the order in which the tracker was written. Each nullable value is preceded by
 * an int flag: 0 means null and nothing more is read for it, and any other value means the value
 * follows. Booleans are stored as ints, where any nonzero value is true. Enums are stored by name
 * and restored with valueOf, which throws on an unknown name. Lists are stored as a count followed
 * by that many elements.
 */
package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.android.gms.maps.model.LatLng

import pl.fenlalia.androidutils.enums.DeviceType
import pl.fenlalia.gjd.communication.frames.api.FunctionsAccess
import pl.fenlalia.gjd.communication.frames.response.OnlineStatus
import pl.fenlalia.gjd.enums.LocationRequestStatusEnum
import pl.fenlalia.gjd.enums.LocationSource
import pl.fenlalia.gjd.enums.TrackerFunction
import pl.fenlalia.gjd.healthCard.domain.ZendaRaResult
import pl.fenlalia.gjd.locationsharing.domain.ShareLocationInfo

/**
 * Parcelable.Creator for GpsTracker, which pairs these reads with the tracker's own writes.
 */
class GpsTrackerCreator : Parcelable.Creator<GpsTracker> {
    /**
     * Kotlin evaluates constructor arguments left to right, so the order of the arguments is the
     * order of the reads. Adding, removing or moving one argument shifts every later read. A
     * non-null string marked with !! throws if null was written in its place.
     */
    override fun createFromParcel(parcel: Parcel): GpsTracker = GpsTracker(
        parcel.readLong(),
        parcel.readParcelable<LatLng>(GpsTracker::class.java.classLoader),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcelableCreator<ShareLocationInfo>().createFromParcel(
            parcel
        ),
        parcel.readInt() != 0,
        // element count followed by the alert objects
        parcel.readInt().let { size ->
            ArrayList<AlertObject>(size).apply {
                // Each AlertObject reads its own bytes, so the loop must run exactly size times;
                // with a count of 2, two objects are read, then reading goes on with the next
                // LocationSource flag.
                repeat(size) { add(AlertObject.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else LocationSource.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else LocationSource.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        ConnectedObject.ObjectType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readParcelable<LatLng>(GpsTracker::class.java.classLoader),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        DeviceType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else GpsTracker.ConfigurationStatus.valueOf(
            parcel.readString()!!
        ),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcelableCreator<ZendaRaResult>().createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else LocationRequestStatusEnum.valueOf(
            parcel.readString()!!
        ),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        // element count followed by the tracker functions
        parcel.readInt().let { size ->
            ArrayList<TrackerFunction>(size).apply {
                // Uses the same count-then-elements layout as the alert list, built through
                // TrackerFunction.CREATOR.
                repeat(size) { add(TrackerFunction.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcelableCreator<FunctionsAccess>().createFromParcel(
            parcel
        ),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else OnlineStatus.CREATOR.createFromParcel(parcel)
    )

    /**
     * Returns an array of nulls of the requested size for the caller to fill.
     */
    override fun newArray(size: Int) = arrayOfNulls<GpsTracker?>(size)

}
