/*
 * One callback class serves three activity results, chosen by mode. Mode 0 takes a camera success
 * flag and crops the photo at photoUri. Mode 1 crops a picked gallery URI. Any other mode reads
 * the crop result and emits success or failure on the helper's switchPhotoSubject.
 */
package app.core

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.dialogs.AppLogger
import pl.fenlalia.gjd.utils.SwitchPhotoHelper

class SwitchPhotoResultCallback internal constructor(photoHelper: SwitchPhotoHelper, mode: Int) : ActivityResultCallback<Any?> {
  private val photoHelper: SwitchPhotoHelper
  private val mode: Int
  override fun onActivityResult(value: Any?) {
    when (mode) {
      0 -> {
        // The value must be a Boolean here or the cast throws. A false result or a missing
        // photoUri does nothing.
        val cameraResult = value as Boolean
        if (cameraResult) {
          photoHelper.photoUri?.let {
            photoHelper.startCrop(it)
          }
        }
      }
      1 -> {
        // A null URI is ignored and starts no crop.
        val galleryResultUri = value as Uri?
        galleryResultUri?.let { photoHelper.startCrop(it) }
      }
      else -> {
        val cropResult = value as r0.z_2?
        if (cropResult != null && cropResult.c == null && cropResult.b != null) {
          photoHelper.switchPhotoSubject.value.onNext(SwitchPhotoSuccessful(cropResult.b))
        } else {
          AppLogger.logVerbose(photoHelper, "Crop image failed: " + cropResult?.c)
          photoHelper.switchPhotoSubject.value.onNext(SwitchPhotoFailed)
        }
      }
    }
  }

  init {
    this.photoHelper = photoHelper
    this.mode = mode
  }
}
