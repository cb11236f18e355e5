package galvetro

import android.Manifest
import app.core.DataListener
import pl.fenlalia.gjd.galveTro.utils.RequestLocationPermissionsUseCase

/** The answer to the background-location request: granted goes on as the use case's result, denied stops. */
internal class BackgroundLocationPermissionResultHandler(
    private val useCase: RequestLocationPermissionsUseCase
) : DataListener {

    override fun onEmpty() = useCase.onPermissionsResult()

    override fun onLoaded(deniedPermissions: List<*>) {
        if (!deniedPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            useCase.onPermissionsResult()
        }
    }
}
