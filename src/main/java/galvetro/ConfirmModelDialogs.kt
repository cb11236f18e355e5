/*
 * Builds a two-button confirmation dialog and shows it at once. Its text is filled with the given
 * model name and the app name, and the caller's action is handed to the dialog.
 */
package galvetro

import android.content.Context

import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.dialogs.confirmDecisionDialog.ConfirmDecisionDialog
import pl.fenlalia.gjd.dialogs.confirmDecisionDialog.ConfirmDecisionDialogData
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler

import holders.AppComponent

internal class ConfirmModelDialogs(
    val remoteViewConfigHandler: RemoteViewConfigHandler,
    val confirmDecisionDialog: ConfirmDecisionDialog,
    private val appDataProvider: AppComponent
) {

    /**
     * The description resource must take two format arguments, first modelName and then the app
     * name. The last two strings are the button labels.
     */
    fun showConfirmDialog(context: Context, modelName: String, confirmAction: () -> Unit) {
        // show() is called on the created dialog right away, and no reference to it is kept.
        confirmDecisionDialog.create(
            context,
            ConfirmDecisionDialogData(
                context.getString(R.string.dialog_find_my_phone_not_to_forget_information_title),
                context.getString(
                    R.string.dialog_find_my_phone_not_to_forget_information_description,
                    modelName,
                    context.getString(R.string.app_name)
                ),
                context.getString(R.string.got_it),
                context.getString(R.string.no_thanks)
            ),
            confirmAction
        ).show()
    }

}
