package app.zones3

import android.location.Address
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import java.util.concurrent.Callable
import pl.fenlalia.gjd.zones.viewmodel.SetZoneLocationViewModel

/**
 * Resolves a point to a one-line address; an empty string means no name was found.
 */
class LocationNameCallable(
    val currentLocation: LatLng,
    val viewModel: SetZoneLocationViewModel
) : Callable<String> {
    override fun call(): String {
        val latLng = LatLng(currentLocation.latitude, currentLocation.longitude)
        val address = StringBuilder()
        try {
            // At most one result is requested, and this call blocks while the geocoder looks it
            // up.
            val addresses: List<Address>? = viewModel.gjdGeocoder.geoCoder.getFromLocation(
                latLng.latitude,
                latLng.longitude, 1
            )
            // A null or empty result list leaves the address empty.
            if (addresses != null && !addresses.isEmpty()) {
                val addressResult = addresses[0]
                // If there's a an address, get the address from the first row
                if (addressResult.adminArea != null && !addressResult.adminArea.isEmpty()) {
                    // create the address using the address lines

                    address.append(addressResult.getAddressLine(0))
                    // Lines are joined with ", ", so lines "A", "B", "C" give "A, B, C". If index
                    // 0 is the only line, the range 1..0 is empty and the loop does not run.
                    for (i in 1..addressResult.maxAddressLineIndex) {
                        // Each further address line is appended after a comma
                        address.append(", ").append(addressResult.getAddressLine(i))
                    }
                }
            }
        } catch (i: IOException) {
            // * Catch network or other IO problems here
        }

        // This is an empty string after an IOException, or when adminArea is missing or empty.
        return address.toString()
    }
}
