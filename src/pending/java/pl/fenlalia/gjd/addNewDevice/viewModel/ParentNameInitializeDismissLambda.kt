package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.DialogDismissListener
import addnewdevice.state.MedicineCreator

internal object ParentNameInitializeDismissLambda : (DialogDismissListener) -> MedicineCreator {
    /**
     * This is stateless and ignores its argument, returning the shared instance every time.
     */
    override fun invoke(it: DialogDismissListener) = MedicineCreator.instance
}
