/*
 * Carries a home Wi-Fi network's mac and ssid under fixed Gson JSON names, and can be passed
 * between Android components as a Parcelable.
 */
package pl.fenlalia.gjd.zones.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.zone.api.ZoneHomeWifiModelCreator

data class ZoneHomeWifiModel(

	@SerializedName("mac")
	val mac: String,

	@SerializedName("ssid")
	val ssid: String
) : Parcelable {

	override fun describeContents() = 0

	/**
	 * Writes mac and then ssid, so reading the parcel must take the two strings in that order.
	 */
	override fun writeToParcel(out: Parcel, i: Int) {
		out.writeString(mac)
		out.writeString(ssid)
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<ZoneHomeWifiModel> = ZoneHomeWifiModelCreator()

	}

}
