/*
 * Opens the sheet by setting the shared showSheet state to true.
 */
package pl.fenlalia.gjd.addNewDevice.view

import androidx.compose.runtime.MutableState

class DataLoadedShowSheetTrue(
    private val showSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showSheet.value = true
    }
}
