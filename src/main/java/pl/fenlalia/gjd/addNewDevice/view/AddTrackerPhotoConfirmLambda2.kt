/*
 * Invokes onConfirm and afterwards closes the sheet by setting the shared showSheet state to
 * false.
 */
package pl.fenlalia.gjd.addNewDevice.view

import androidx.compose.runtime.MutableState

class AddTrackerPhotoConfirmLambda2(
    private val onConfirm: () -> Unit,
    private val showSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onConfirm()
        showSheet.value = false
    }
}
