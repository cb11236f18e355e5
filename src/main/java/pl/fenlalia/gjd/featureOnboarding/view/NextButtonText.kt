/*
 * Provides the label content for the toolbar's TextButton: a localized string in the theme's
 * primary color.
 */
package pl.fenlalia.gjd.featureOnboarding.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.fenlalia.gjd.R

/**
 * The RowScope receiver matches TextButton's content slot.
 */
internal val nextButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.header_next_btn),
        color = MaterialTheme.colorScheme.primary
    )
}
