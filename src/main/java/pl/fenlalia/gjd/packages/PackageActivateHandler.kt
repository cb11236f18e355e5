/*
 * Handles the server's reply to a package activation for a fragment. On error it shows a
 * no-connection dialog. On success it logs the activation type and list choice, then shows the
 * server's description. Each dialog's listener gets code 1 on error and 0 on success.
 */
package pl.fenlalia.gjd.packages

import app.core.AnalyticsTracker
import app.dialogs.DialogUtils.showConfigDialog
import app.dialogs.fromHtml
import network.api.ResponseHandler
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Package
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.communication.frames.response.PackageActivateResponse

class PackageActivateHandler(
    private val fragment: ChildrenPackagesFragment,
    private val pkg: Package,
    private val isDefaultList: Boolean,
) : ResponseHandler() {

    override fun onError(errorCode: Int, pParams: Array<String>): Boolean {
        showConfigDialog(
            fragment.activity,
            null,
            fragment.requireContext().getString(R.string.no_connection_to_server_message).fromHtml(),
            true,
            fragment.getString(R.string.label_ok),
            null,
            FinishActivityClickListener(fragment, 1),
        )
        // Returning true marks the error as handled here.
        return true
    }

    override fun onResponse(responseFrame: AbstractResponse) {
        val response = responseFrame as PackageActivateResponse
        fragment.inAppPurchaseLogger.logActivationType(fragment.requireContext(), "MyPackagesFragment", pkg.activationType?.name)
        // isDefaultList chooses the logged label: true gives "default" and false gives "changed".
        AnalyticsTracker.logEvent(null, "MyPackagesFragment", "packages_list", if (isDefaultList) "default" else "changed")
        showConfigDialog(
            fragment.activity,
            null,
            response.description.orEmpty().fromHtml(),
            true,
            fragment.context?.getString(R.string.label_ok),
            null,
            FinishActivityClickListener(fragment, 0),
        )
    }
}
