/*
 * On each call, passes the fine-location permission string to the supplied request callback. It
 * takes no arguments.
 */
package pl.fenlalia.gjd.galveTro.locatingPermissions.view

import android.Manifest

private class RequestFineLocationAction(
    private val onRequest: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onRequest(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
