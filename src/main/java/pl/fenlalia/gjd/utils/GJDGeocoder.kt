package pl.fenlalia.gjd.utils

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Single

/** Turns a map position into a one-line address (SetZoneLocationViewModel.updateAddress). */
class GJDGeocoder(private val context: Context) {

    fun getFormattedAddress(latLng: LatLng): Single<String> = Single.fromCallable {
        val address = Geocoder(context).getFromLocation(latLng.latitude, latLng.longitude, 1)?.firstOrNull()
        if (address == null) "" else (0..address.maxAddressLineIndex).joinToString(", ") { address.getAddressLine(it) }
    }
}
