/*
 * Reports permission results to the use case only when nothing is denied. A non-empty denied list
 * is ignored.
 */
package galvetro

import app.core.DataListener

import pl.fenlalia.gjd.galveTro.utils.RequestLocationPermissionsUseCase

internal class LocationPermissionResultHandler(
    private val useCase: RequestLocationPermissionsUseCase
) : DataListener {

    override fun onEmpty() = useCase.onPermissionsResult()
    override fun onLoaded(deniedPermissions: List<*>) {}
}
