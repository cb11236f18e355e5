package confirmDialogs

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import app.dialogs.CloseActions
import pl.fenlalia.gjd.dialogs.simpleConfirmDialog.SimpleConfirmDialogActionKind

/**
 * The confirm dialog's button: the dialog's action, approved, goes to the screen under the dialog, where
 * SavedStateResultObserver reads it ("simpleConfirmDialogAction") when that screen resumes.
 */
class DialogActionsProvider(private val fragment: DialogFragment) : CloseActions {
    override fun onConfirm() {
        val action = SimpleConfirmDialogArgs.fromBundle(fragment.requireArguments()).data.dialogAction ?: return
        action.kind = SimpleConfirmDialogActionKind.ON_APPROVE
        fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("simpleConfirmDialogAction", action)
    }
}
