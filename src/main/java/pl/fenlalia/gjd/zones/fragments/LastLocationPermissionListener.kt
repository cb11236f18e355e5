/*
 * onLoaded, which receives the denied permissions, does nothing; onEmpty asks the fused location
 * client for the last known location and passes it to the given listener.
 */
package pl.fenlalia.gjd.zones.fragments

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener
import app.core.DataListener

class LastLocationPermissionListener(

    private val fragment: SetZoneLocationFragment,

    private val listener: OnSuccessListener<in Location>

) : DataListener {

    override fun onLoaded(deniedPermissions: MutableList<Any?>) {
        // Nothing to do when permissions are denied
    }

    override fun onEmpty() {
        val context = fragment.requireContext()
        val client: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        val lastLocation = client.lastLocation
        // Registered with the activity, so Play services removes it when the activity stops; the
        // location delivered can be null when none is known.
        lastLocation.addOnSuccessListener(fragment.requireActivity()) { location ->
            listener.onSuccess(location)
        }
    }
}
