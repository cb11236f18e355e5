/*
 * Builds an ApplicationPermissionData snapshot by checking background location, microphone and
 * camera permissions through AppUtils at call time. It stores nothing, so each call reflects the
 * grants current at that moment.
 */
package app.galvetro

import android.Manifest
import android.content.Context
import android.os.Build
import app.galvetro.model.ApplicationPermissionData
import app.settings.AppUtils

object PermissionStateFactory {

    @JvmStatic
    fun create(context: Context): ApplicationPermissionData {
        return ApplicationPermissionData(
            // Background location only needs a separate grant from Android 10 on
            accessToBackgroundRefresh = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppUtils.hasPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            } else {
                // Below that level no check is made and the flag is reported as granted.
                true
            },
            accessToMicrophone = AppUtils.hasPermission(context, Manifest.permission.RECORD_AUDIO),
            accessToCamera = AppUtils.hasPermission(context, Manifest.permission.CAMERA)

        )
    }
}
