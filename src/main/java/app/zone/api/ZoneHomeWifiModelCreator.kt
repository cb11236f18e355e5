package app.zone.api

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.zones.api.ZoneHomeWifiModel

class ZoneHomeWifiModelCreator : Parcelable.Creator<ZoneHomeWifiModel> {
    /**
     * Fields are read as mac, then ssid; this must match the order they were written.
     */
    override fun createFromParcel(parcel: Parcel) = ZoneHomeWifiModel(
        mac = parcel.readString()!!,
        ssid = parcel.readString()!!
    )

    override fun newArray(size: Int): Array<ZoneHomeWifiModel?> = arrayOfNulls(size)
}
