/*
 * Bundles a PermissionsInfo state with continue and request callbacks into a composable lambda
 * that renders GalveTroPermissionScreen. The captured state is fixed at construction.
 */
package pl.fenlalia.gjd.galveTro.locatingPermissions.view

import androidx.compose.runtime.Composable
import app.galvetro.model.PermissionsInfo

private class GalveTroPermissionScreenContent(
    private val state: PermissionsInfo,
    private val onContinue: () -> Unit,
    private val onRequest: (String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        GalveTroPermissionScreen(
            state = state,
            onContinue = onContinue,
            onRequest = onRequest
        )
    }
}
