/*
 * Shows a simple confirm dialog built from navigation arguments. It takes the data from
 * SimpleConfirmDialogArgs, replaces its dialogActions with a DialogActionsProvider bound to this
 * fragment, and passes the result with the context to the injected InfoDialog factory.
 */
package pl.fenlalia.gjd.dialogs.simpleConfirmDialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import confirmDialogs.DialogActionsProvider
import app.dialogs.InfoDialog
import confirmDialogs.SimpleConfirmDialogArgs
import org.koin.android.ext.android.inject

class SimpleConfirmDialogFragment : DialogFragment() {
    /**
     * Resolved from Koin lazily, on first access inside onCreateDialog.
     */
    private val dialogFactory: InfoDialog by inject()

    private val args: SimpleConfirmDialogArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        with(args.data) {
            dialogFactory.create(
                requireContext(),
                copy(dialogActions = DialogActionsProvider(fragment = this@SimpleConfirmDialogFragment))
            )
        }
}
