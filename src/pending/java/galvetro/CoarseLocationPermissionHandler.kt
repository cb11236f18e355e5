package galvetro

import android.Manifest

import app.core.DataListener

import pl.fenlalia.gjd.galveTro.utils.RequestLocationPermissionsUseCase

internal class CoarseLocationPermissionHandler(
    private val useCase: RequestLocationPermissionsUseCase
) : DataListener<String> {

    override fun onEmpty() = useCase.onPermissionsGranted()

    /**
     * With coarse granted, fine granted proceeds as granted and fine denied requests permissions
     * again. An empty list also counts as granted.
     */
    override fun onLoaded(deniedPermissions: List<String>) {
        // Nothing happens while coarse location is denied
        if (!deniedPermissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (!deniedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                useCase.onPermissionsGranted()
            } else {
                useCase.requestPermissions()
            }
        }
    }

}
