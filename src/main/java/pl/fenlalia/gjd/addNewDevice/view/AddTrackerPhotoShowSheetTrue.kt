/*
 * Callback that opens the sheet by writing true into the shared showSheet state.
 */
package pl.fenlalia.gjd.addNewDevice.view

import androidx.compose.runtime.MutableState

class AddTrackerPhotoShowSheetTrue(
    private val showSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showSheet.value = true
    }
}
