/*
 * Handles the outcome of a location permission request for MainMapActivity. On denial, if the GPS
 * provider is off, it opens the system location settings through the activity's
 * deviceResultLauncher; a grant does nothing.
 */
package pl.fenlalia.gjd.activity

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

import pl.fenlalia.androidutils.interfaces.OnPermissionRequestResult

class LocationPermissionListener(val activity: MainMapActivity) :
  OnPermissionRequestResult {

  override fun onDenied() {
    val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // With GPS already on, a denial leads to no action here.
    if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
      val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
      activity.deviceResultLauncher.launch(intent)
    }
  }

  override fun onGranted() {
    /* no op */
  }
}
