package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.DeepLinkingHelper
import addnewdevice.state.DialogDismissListener

internal object ParentNameValidationDeepLinkLambda : (DialogDismissListener) -> DeepLinkingHelper {
    /**
     * This is stateless and ignores its argument, returning the shared function every time.
     */
    override fun invoke(it: DialogDismissListener) = DeepLinkingHelper.function
}
