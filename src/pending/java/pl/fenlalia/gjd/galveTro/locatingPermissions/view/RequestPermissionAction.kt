/*
 * Wraps each string it receives in a PermissionRequested intent and hands it to the view model's
 * onIntent.
 */
package pl.fenlalia.gjd.galveTro.locatingPermissions.view

import app.findphone.permissions.PermissionRequested

internal class RequestPermissionAction(
    private val viewModel: GalveTroPermissionsViewModel,
) : (String) -> Unit {
    override fun invoke(permission: String) {
        viewModel.onIntent(PermissionRequested(permission))
    }
}
