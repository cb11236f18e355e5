package pl.fenlalia.gjd.galveTro.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import pl.fenlalia.gjd.R

/**
 * Content of the card: a horizontally laid out warning icon and text.
 *
 * @param text the text displayed next to the icon.
 */
@Composable
internal fun ColumnScope.LocationWarningInfoWidgetCardContent(
    text: String,
) {
    // Background comes before padding, so the colour also fills the horizontal padding across the
    // full width.
    val modifier = Modifier
        .fillMaxWidth()
        .background(colorResource(R.color.warning_widget_background))
        .padding(horizontal = dimensionResource(R.dimen.space_sm))

    // ConstraintLayoutContent needs this layout's scope to create and link its references.
    ConstraintLayout(modifier = modifier) {
        ConstraintLayoutContent(text = text)
    }
}
