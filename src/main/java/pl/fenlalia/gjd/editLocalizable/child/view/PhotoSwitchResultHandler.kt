/*
 * Turns the widget's internal onPhotoSwitchResult into a plain function that a subscription can
 * call.
 */
package pl.fenlalia.gjd.editLocalizable.child.view

import app.core.SwitchPhotoResult

internal class PhotoSwitchResultHandler(private val receiver: EditableAvatarWidget) : (SwitchPhotoResult) -> Unit {

    override fun invoke(photoSwitchResult: SwitchPhotoResult) {
        receiver.onPhotoSwitchResult(photoSwitchResult)
    }
}
