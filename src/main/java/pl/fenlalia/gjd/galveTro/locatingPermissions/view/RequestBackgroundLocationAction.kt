/*
 * On each call, passes the fixed background-location permission string to the supplied request
 * callback.
 */
package pl.fenlalia.gjd.galveTro.locatingPermissions.view

import android.Manifest

private class RequestBackgroundLocationAction(
    private val onRequest: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onRequest(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }
}
