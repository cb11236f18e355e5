package app.core

import app.settings.AppUtils
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.utils.SwitchPhotoHelper

/** The gallery side of CameraPermissionCallbacks: with access granted the image picker opens. */
class GalleryPermissionCallbacks(private val helper: SwitchPhotoHelper) : DataListener {

    override fun onEmpty() {
        helper.getContentLauncher.launch("image/*")
    }

    override fun onLoaded(deniedPermissions: List<*>) {
        AppUtils.showMessage(helper.context, helper.context.getString(R.string.gallery_permissions_error))
    }
}
