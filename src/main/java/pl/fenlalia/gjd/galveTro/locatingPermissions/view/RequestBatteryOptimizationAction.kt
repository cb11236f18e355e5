/*
 * On each call, passes the ignore-battery-optimizations permission string to the request callback.
 * It takes no arguments.
 */
package pl.fenlalia.gjd.galveTro.locatingPermissions.view

import android.Manifest

private class RequestBatteryOptimizationAction(
    private val onRequest: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onRequest(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
    }
}
