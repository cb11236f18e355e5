/*
 * Lays out the enabled state of the location settings card inside a caller's ConstraintLayout: a
 * bold title to the left of a button pinned top-right, with the description beneath the button.
 * Unlike the disabled and inactive layouts it has no warning row, and user actions are handed on
 * through onAction rather than handled here.
 */
package pl.fenlalia.gjd.galveTro.widget

import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import pl.fenlalia.gjd.galveTro.viewmodel.ChangeLocationSettingsAction

internal class EnabledWidgetContent(
    private val title: String,
    private val description: String,
    private val onAction: (ChangeLocationSettingsAction) -> Unit,
) {
    @Composable
    fun ConstraintLayoutScope.Content() {
        val (bubbleText, bubbleButton, bubbleDesc) = createRefs()
        Text(
            text = title,
            modifier = Modifier
                .constrainAs(bubbleText) {
                    start.linkTo(parent.start)
                    // Ending at the button's start keeps a long title from running under the
                    // button, because fillToConstraints sizes the title to that gap.
                    end.linkTo(bubbleButton.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(bubbleButton.bottom)
                    width = Dimension.fillToConstraints
                },
            fontWeight = FontWeight.Bold
        )
        EnabledButtonWidget(
            onAction = onAction,
            modifier = Modifier
                .constrainAs(bubbleButton) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
                .background(Color.Transparent),
        )
        Text(
            text = description,
            modifier = Modifier
                .constrainAs(bubbleDesc) {
                    start.linkTo(parent.start)
                    top.linkTo(bubbleButton.bottom)
                    width = Dimension.fillToConstraints
                }
        )
    }
}
