/*
 * Tells the location use case what to do once it gets a list of denied permissions. An empty
 * result reports back straight away.
 */
package galvetro

import android.Manifest

import app.core.DataListener

import pl.fenlalia.gjd.galveTro.utils.RequestLocationPermissionsUseCase

internal class CoarseLocationPermissionHandler(
    private val useCase: RequestLocationPermissionsUseCase
) : DataListener {

    override fun onEmpty() = useCase.onPermissionsResult()

    override fun onLoaded(deniedPermissions: List<*>) {
        // Nothing happens while coarse location is denied
        if (!deniedPermissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // Coarse location is granted. If fine location is also granted, the result is
            // reported; if only fine is denied, the permissions are requested again.
            if (!deniedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                useCase.onPermissionsResult()
            } else {
                useCase.requestPermissions()
            }
        }
    }

}
