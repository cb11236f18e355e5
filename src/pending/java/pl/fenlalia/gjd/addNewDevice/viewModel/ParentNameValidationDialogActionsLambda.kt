/*
 * Maps any dialog dismiss listener to the shared DialogActions instance. The result never depends
 * on the argument.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import pl.fenlalia.gjd.healthCard.pressure.view.DialogActions
import app.core.DialogDismissListener
internal object ParentNameValidationDialogActionsLambda : (DialogDismissListener) -> DialogActions {
    override fun invoke(it: DialogDismissListener) = DialogActions.instance
}
