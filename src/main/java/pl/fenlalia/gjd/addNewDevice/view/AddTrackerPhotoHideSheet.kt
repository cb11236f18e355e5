/*
 * Callback that only closes the sheet, writing false into the shared showSheet state.
 */
package pl.fenlalia.gjd.addNewDevice.view

import androidx.compose.runtime.MutableState

class AddTrackerPhotoHideSheet(
    private val showSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showSheet.value = false
    }
}
