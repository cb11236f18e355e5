package pl.fenlalia.gjd.addNewDevice.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import app.screenconfig.OwnSimCardInfoDialogConfig

@Composable
fun OwnSimCardInfoDialog(
    dialogConfig: OwnSimCardInfoDialogConfig,
    onDismissRequest: () -> Unit,
    addOwnSimCardAction: () -> Unit
) {
    // Back press or outside tap triggers onDismissRequest, the same callback the content receives.
    Dialog(onDismissRequest = onDismissRequest) {
        OwnSimCardInfoDialogContent(dialogConfig, onDismissRequest, addOwnSimCardAction)
    }
}
