/*
 * Requests location permissions through the fragment's permission manager. It calls
 * onPermissionsResult at once when both coarse and fine location are already granted. Otherwise it
 * passes the permission list to the manager together with a CoarseLocationPermissionHandler built
 * around this use case. Set onPermissionsResult before calling requestPermissions, because the
 * already-granted path invokes it synchronously.
 */
package pl.fenlalia.gjd.galveTro.utils

import android.os.Build
import app.core.FragmentPermissionManager
import galvetro.CoarseLocationPermissionHandler

class RequestLocationPermissionsUseCase(private val fragmentPermissionManager: FragmentPermissionManager) {

    /**
     * Callback for the outcome; the default does nothing, so an unset callback silently drops the
     * already-granted case.
     */
    var onPermissionsResult: () -> Unit = {

    }

    fun requestPermissions() {
        // Background location is not checked here, so on API 29 a phone with coarse and fine
        // granted skips the request and never asks for it.
        if (fragmentPermissionManager.isPermissionGranted(android.Manifest.permission.ACCESS_COARSE_LOCATION)
                && fragmentPermissionManager.isPermissionGranted(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            onPermissionsResult.invoke()
        } else {
            // Background location is requested along with the others only on API 29
            val requiredPermissions = if(Build.VERSION.SDK_INT == Build.VERSION_CODES.Q ) {
                arrayListOf(
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) }  else {
                arrayListOf(
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                ) }
            // The third argument is passed as null.
            fragmentPermissionManager.requestMultiplePermissions(
                    requiredPermissions,
                    CoarseLocationPermissionHandler(this),
                    null
            )
        }
    }
}
