/*
 * Closes the sheet by setting the shared showSheet state to false.
 */
package pl.fenlalia.gjd.addNewDevice.view

import androidx.compose.runtime.MutableState

class DataLoadedHideSheet(
    private val showSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showSheet.value = false
    }
}
