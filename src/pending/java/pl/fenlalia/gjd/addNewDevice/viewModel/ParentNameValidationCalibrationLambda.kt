/*
 * Maps any dialog dismiss listener to the shared CalibrationInfoObservable instance. The listener
 * argument is not used.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.CalibrationInfoObservable
import app.core.DialogDismissListener
internal object ParentNameValidationCalibrationLambda : (DialogDismissListener) -> CalibrationInfoObservable {
    override fun invoke(it: DialogDismissListener) = CalibrationInfoObservable.instance
}
