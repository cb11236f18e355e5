/*
 * The successful SwitchPhotoResult, which carries the Uri of the photo file.
 */
package app.core

import android.net.Uri

data class SwitchPhotoSuccessful(val photoFileUri: Uri) : SwitchPhotoResult()
