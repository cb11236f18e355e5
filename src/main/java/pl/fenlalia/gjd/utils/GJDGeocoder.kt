package pl.fenlalia.gjd.utils

import android.content.Context
import android.location.Geocoder

/** The zone step's geocoder: LocationNameCallable turns a map position into a one-line address with it. */
class GJDGeocoder(context: Context) {

    val geoCoder = Geocoder(context)
}
