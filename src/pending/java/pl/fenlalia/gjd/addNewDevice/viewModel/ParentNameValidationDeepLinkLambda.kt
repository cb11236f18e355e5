/*
 * Maps any dialog dismiss listener to DeepLinkingHelper.function. The listener argument is
 * ignored, so every call returns that same value.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import pl.fenlalia.gjd.healthCard.pressure.view.DeepLinkingHelper
import app.core.DialogDismissListener
internal object ParentNameValidationDeepLinkLambda : (DialogDismissListener) -> DeepLinkingHelper {
    override fun invoke(it: DialogDismissListener) = DeepLinkingHelper.function
}
