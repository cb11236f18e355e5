package app.core

import app.settings.AppUtils
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.utils.SwitchPhotoHelper

class GalleryPermissionCallbacks(private val helper: SwitchPhotoHelper) : DataListener {

    override fun onEmpty() {
        helper.pickImageLauncher.launch("image/*")
    }

    override fun onLoaded(deniedPermissions: List<String>) {
        AppUtils.showMessage(helper.context, helper.context.getString(R.string.gallery_permissions_error))
    }
}
