package pl.fenlalia.gjd.zones.domain

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.widget.nextPageProgressBar.NextPageProgressBarInitData
import pl.fenlalia.tracker.beans.Zone

/** Reads what VelbeZoState.AddingTrackerState.writeToParcel writes, in its order. */
class AddingTrackerStateCreator : Parcelable.Creator<VelbeZoState.AddingTrackerState> {
    override fun createFromParcel(parcel: Parcel) = VelbeZoState.AddingTrackerState(
        homeWifiTrackerId = parcel.readLong(),
        originLocalizableId = if (parcel.readInt() == 1) parcel.readLong() else null,
        makeActionWithZone = parcel.readInt() == 1,
        shouldCaldeTorOnceMore = parcel.readInt() == 1,
        trackerSupportsHomeWifi = parcel.readInt() == 1,
        nextPageProgressBarInitData = NextPageProgressBarInitData.CREATOR.createFromParcel(parcel)
    )

    override fun newArray(size: Int): Array<VelbeZoState.AddingTrackerState?> = arrayOfNulls(size)
}

/** Reads what VelbeZoState.AddingZoneState.writeToParcel writes, in its order. */
class AddingZoneStateCreator : Parcelable.Creator<VelbeZoState.AddingZoneState> {
    override fun createFromParcel(parcel: Parcel) = VelbeZoState.AddingZoneState(
        homeWifiTrackerId = parcel.readLong(),
        originLocalizableId = if (parcel.readInt() == 1) parcel.readLong() else null,
        makeActionWithZone = parcel.readInt() == 1,
        shouldCaldeTorOnceMore = parcel.readInt() == 1,
        zone = Zone.CREATOR.createFromParcel(parcel)
    )

    override fun newArray(size: Int): Array<VelbeZoState.AddingZoneState?> = arrayOfNulls(size)
}

/** Reads what VelbeZoState.EditingZoneState.writeToParcel writes, in its order. */
class EditingZoneStateCreator : Parcelable.Creator<VelbeZoState.EditingZoneState> {
    override fun createFromParcel(parcel: Parcel) = VelbeZoState.EditingZoneState(
        homeWifiTrackerId = parcel.readLong(),
        originLocalizableId = if (parcel.readInt() == 1) parcel.readLong() else null,
        makeActionWithZone = parcel.readInt() == 1,
        shouldCaldeTorOnceMore = parcel.readInt() == 1,
        zone = Zone.CREATOR.createFromParcel(parcel)
    )

    override fun newArray(size: Int): Array<VelbeZoState.EditingZoneState?> = arrayOfNulls(size)
}
