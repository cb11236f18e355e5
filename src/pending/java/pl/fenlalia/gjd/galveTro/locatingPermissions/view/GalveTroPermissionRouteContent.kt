package pl.fenlalia.gjd.galveTro.locatingPermissions.view

import androidx.compose.runtime.Composable

/**
 * Composable entry point that renders GalveTroPermissionScreen bound to the given view model.
 */
internal class GalveTroPermissionRouteContent(
    private val viewModel: GalveTroPermissionsViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        GalveTroPermissionScreen(viewModel = viewModel)
    }
}
