package pl.fenlalia.gjd.mainmap.widget

import androidx.compose.runtime.Composable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.widget.SingleLineTextWarningInfoWidget

/**
 * [Composable] for content warning
 */
internal class GrantPermissionsWarningContent(
    private val owner: MainMapWarningController
) {

    /**
     * Shows the permission-denied warning; a tap starts GalveTroPermissionsActivity through
     * GrantPermissionsOpenActivityAction.
     */
    @Composable
    fun invoke() {
        SingleLineTextWarningInfoWidget(
            content = owner.context.getString(R.string.map_warning_permission_denied_smh),
            onClick = GrantPermissionsOpenActivityAction(owner)
        )
    }
}
