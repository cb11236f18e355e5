/*
 * Runs onConfirm, then closes the sheet by writing false into the shared showSheet state.
 */
package pl.fenlalia.gjd.addNewDevice.view

import androidx.compose.runtime.MutableState

class AddTrackerPhotoConfirmLambda1(
    private val onConfirm: () -> Unit,
    private val showSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onConfirm()
        showSheet.value = false
    }
}
