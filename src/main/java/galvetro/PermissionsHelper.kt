/*
 * Builds the list of needed permissions once, based on the OS version, then checks it in two ways:
 * a yes/no answer, or the names still missing. The battery optimization exemption is checked on
 * its own through PowerManager. The intent helpers open a permissions screen by its class name.
 */
package galvetro

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.M
import android.os.Build.VERSION_CODES.Q

import androidx.core.content.ContextCompat

import app.core.ContextHolder2

import pl.fenlalia.gjd.utils.PowerManagerUtils

class PermissionsHelper(
    private val context: Context,
    private val permissionChecker: ContextHolder2,
    private val powerManagerUtils: PowerManagerUtils
) {

    /**
     * Filled only in init: fine location always, the battery exemption from API 23 (M), and
     * background location from API 29 (Q).
     */
    val permissions: ArrayList<String> = ArrayList()

    init {
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        if (SDK_INT >= M) {
            permissions.add(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        }
        if (SDK_INT >= Q) {
            permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
    }


    fun hasAllPermissions(): Boolean {
        val batteryPermissionGranted: Boolean =
            SDK_INT < M || powerManagerUtils.powerManager.isIgnoringBatteryOptimizations(
                context.packageName
            )
        // Below API 23 both parts are true. Example on API 29 with fine and background location
        // granted but the app not exempt from battery optimization: every check passes, but
        // batteryPermissionGranted is false, so the result is false.
        return (SDK_INT < M || permissions.map { permission ->
                        ContextCompat.checkSelfPermission(permissionChecker.context, permission)
                    }.all { it == PackageManager.PERMISSION_GRANTED }) && batteryPermissionGranted
    }

    /**
     * Returns the permissions that are still missing, including the battery optimization exemption.
     */
    fun requestPermissions(): ArrayList<String> {
        // The collector adds to this same list, so whatever it collects is part of the returned
        // object.
        val deniedPermissions: ArrayList<String> = ArrayList()
        val collector = DeniedPermissionsCollector(deniedPermissions)
        if (SDK_INT >= M) {
            val results = permissions.map { permission ->
                ContextCompat.checkSelfPermission(permissionChecker.context, permission)
            }
            if (results.any { it != PackageManager.PERMISSION_GRANTED }) {
                // The filter keeps the order of the list, so denied names come out in init order.
                collector.onLoaded(permissions.filter { permission ->
                    SDK_INT >= M && ContextCompat.checkSelfPermission(
                        permissionChecker.context,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                })
            }
        }

        // The exemption is checked separately from the list. If its manifest permission was
        // already reported as denied, its name can appear twice in the result.
        if (SDK_INT >= M && !powerManagerUtils.powerManager
                .isIgnoringBatteryOptimizations(context.packageName)
        ) {
            deniedPermissions.add(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        }
        return deniedPermissions
    }

    /** The locating permissions screen (named by class, as the GalveTro settings open it). */
    fun getPermissionsPageIntent(): Intent = Intent().setClassName(
        context, "pl.fenlalia.gjd.galveTro.locatingPermissions.view.GalveTroPermissionsActivity"
    )

    /** The same screen, asked to turn precise locating on. */
    fun getAccuratePermissionPageIntent(): Intent =
        getPermissionsPageIntent().putExtra("shouldActivatePreciseLocating", true)
}
