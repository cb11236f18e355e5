/*
 * Returns the single NotificationPersonsRefreshCallback instance for any dismiss listener, so the
 * mapping has a fixed result.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import app.core.DialogDismissListener
import addnewdevice.state.NotificationPersonsRefreshCallback

internal object ParentNameUpdateNotificationLambda : (DialogDismissListener) -> NotificationPersonsRefreshCallback {
    override fun invoke(it: DialogDismissListener) = NotificationPersonsRefreshCallback.instance
}
