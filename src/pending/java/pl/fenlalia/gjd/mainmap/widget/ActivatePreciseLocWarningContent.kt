/*
 * Renders the precise-location warning as a single-line warning widget. The text comes from the
 * owner's context, and a tap opens settings through ActivatePreciseLocOpenSettingsAction.
 */
package pl.fenlalia.gjd.mainmap.widget

import androidx.compose.runtime.Composable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.widget.SingleLineTextWarningInfoWidget

/**
 * [Composable] for content precise location warning
 */
internal class ActivatePreciseLocWarningContent(
    private val owner: MainMapWarningController
) {

    @Composable
    fun invoke() {
        SingleLineTextWarningInfoWidget(
            content = owner.context.getString(R.string.map_warning_precise_location),
            onClick = ActivatePreciseLocOpenSettingsAction(owner)
        )
    }
}
