/*
 * onEmpty starts the picture launcher with helper.photoUri and does nothing when that Uri is null.
 * onLoaded ignores the denied list and shows the camera error.
 */
package app.core

import app.settings.AppUtils
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.utils.SwitchPhotoHelper

class CameraPermissionCallbacks(private val helper: SwitchPhotoHelper) : DataListener {

    override fun onEmpty() {
        helper.photoUri?.let { helper.takePictureLauncher.launch(it) }
    }

    override fun onLoaded(deniedPermissions: List<*>) {
        AppUtils.showMessage(helper.context, helper.context.getString(R.string.camera_permissions_error))
    }
}
