/*
 * Maps any dialog dismiss listener to the shared MedicineCreator instance and ignores the
 * argument.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import app.core.DialogDismissListener
import pl.fenlalia.tracker.beans.MedicineCreator
internal object ParentNameInitializeDismissLambda : (DialogDismissListener) -> MedicineCreator {
    override fun invoke(it: DialogDismissListener) = MedicineCreator.instance
}
