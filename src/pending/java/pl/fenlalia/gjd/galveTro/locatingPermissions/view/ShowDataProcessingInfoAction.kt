/*
 * On each call, sends the single ShowDataProcessingInfoIntent to the view model. It takes no
 * arguments.
 */
package pl.fenlalia.gjd.galveTro.locatingPermissions.view

import app.findphone.permissions.ShowDataProcessingInfoIntent

internal class ShowDataProcessingInfoAction(
    private val viewModel: GalveTroPermissionsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onIntent(ShowDataProcessingInfoIntent)
    }
}
