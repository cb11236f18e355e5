package app.zone.api

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.zones.api.ZoneHomeWifiModel

class ZoneHomeWifiModelCreator : Parcelable.Creator<ZoneHomeWifiModel> {
    /**
     * Fields are read as name, then bssid; this must match the order they were written.
     */
    override fun createFromParcel(parcel: Parcel) = ZoneHomeWifiModel(
        name = parcel.readString(),
        bssid = parcel.readString()
    )

    override fun newArray(size: Int): Array<ZoneHomeWifiModel?> = arrayOfNulls(size)
}
