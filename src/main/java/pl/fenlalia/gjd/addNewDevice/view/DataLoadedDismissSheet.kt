/*
 * Closes the sheet first by setting showSheet to false, and only then calls onDismiss.
 */
package pl.fenlalia.gjd.addNewDevice.view

import androidx.compose.runtime.MutableState

class DataLoadedDismissSheet(
    private val onDismiss: () -> Unit,
    private val showSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showSheet.value = false
        onDismiss()
    }
}
