/*
 * Given a Composer, calls AddTrackerPhotoContent with the captured screen config, the PhotoState
 * held in the field named viewModel, and the back and confirm callbacks, passing the saved flags
 * with their lowest bit set through updateChangedFlags.
 */
package pl.fenlalia.gjd.addNewDevice.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import photo.PhotoState
import app.screenconfig.AddTrackerPhotoScreenConfig

class AddTrackerPhotoScreenLambda2(
    private val screenState: AddTrackerPhotoScreenConfig,
    private val viewModel: PhotoState,
    private val onBack: () -> Unit,
    private val onConfirm: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        AddTrackerPhotoContent(screenState, viewModel, onBack, onConfirm, composer, updateChangedFlags(changedFlags or 1))
    }
}
