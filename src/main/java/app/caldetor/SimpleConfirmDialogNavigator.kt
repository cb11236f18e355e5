/*
 * Opens the confirm dialog destination, passing the dialog data in its arguments bundle under one
 * fixed key.
 */
package app.caldetor

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import app.core.NavigationEventSource
import app.ui.extensions.navigateUpIfFloating
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.dialogs.simpleConfirmDialog.SimpleConfirmDialogData

class SimpleConfirmDialogNavigator(
    val navController: NavController,
    val resultSource: NavigationEventSource
) {
    fun showConfirmDialog(dialogData: SimpleConfirmDialogData) {
        // Runs before navigate, so any back-stack change it makes happens before the dialog is
        // pushed on top.
        navController.navigateUpIfFloating()
        navController.navigate(
            /* resId = */ R.id.to_confirm_dialog,
            /* args = */ bundleOf(
                "simpleConfirmDialogDataArgs" to dialogData
            )
        )
    }
}
