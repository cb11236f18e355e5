/*
 * Handles a choice in a photo source dialog. Item 0 launches the camera. Any other item requests
 * the gallery read permission, and GalleryPermissionCallbacks handles the result.
 */
package app.core

import android.Manifest
import android.content.DialogInterface
import android.os.Build
import pl.fenlalia.gjd.utils.SwitchPhotoHelper

class PhotoPermissionDialogListener internal constructor(private val photoHelper: SwitchPhotoHelper) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface, which: Int) {
    if (which == 0) {
      photoHelper.launchCamera()
    } else {
      val forSdkVersion: String
      // API 33 and above request READ_MEDIA_IMAGES, and older versions request
      // READ_EXTERNAL_STORAGE.
      forSdkVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
      photoHelper.permissionManager.requestSinglePermission(forSdkVersion, GalleryPermissionCallbacks(photoHelper), null)
    }
  }
}
