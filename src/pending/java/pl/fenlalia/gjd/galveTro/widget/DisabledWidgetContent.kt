/*
 * Lays out the disabled state of a location settings card inside a caller's ConstraintLayout. It
 * places a bold title beside a button pinned top-right, puts a description under the button and,
 * when the data asks for it, adds a warning row under the description. All text and the click
 * callback come from the LocationSettingsWidgetData passed in, and every item is positioned only
 * through constraints on refs made in the same scope.
 */
package pl.fenlalia.gjd.galveTro.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.galvetro.model.LocationSettingsWidgetData
import pl.fenlalia.gjd.galveTro.R

internal class DisabledWidgetContent(private val data: LocationSettingsWidgetData) {
    @Composable
    fun ConstraintLayoutScope.Content() {
        val (bubbleText, bubbleButton, bubbleDesc, infoView) = createRefs()

        // title, description, onSettingsButtonClick and the two warning fields below are read from
        // data through this receiver.
        with(data) {
            Text(
                text = title,
                modifier = Modifier
                    .constrainAs(bubbleText) {
                        start.linkTo(parent.start)
                        end.linkTo(bubbleButton.start)
                        top.linkTo(parent.top)
                        // Linking the title's top to the parent and its bottom to the button's
                        // bottom centres the title vertically against the button's height.
                        bottom.linkTo(bubbleButton.bottom)
                        width = Dimension.fillToConstraints
                    },
                fontWeight = FontWeight.Bold
            )
            DisabledButtonWidget(
                onSettingsButtonClick = onSettingsButtonClick,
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
            // When the flag is false, the infoView ref is still created but never attached, so
            // nothing is placed under the description.
            if (showWarningInfoView) {
                LocationWarningInfoWidget(
                    message = showWarningInfoText,
                    modifier = Modifier
                        .constrainAs(infoView) {
                            start.linkTo(parent.start)
                            top.linkTo(bubbleDesc.bottom)
                        }
                        .padding(top = dimensionResource(id = R.dimen.padding_extra_small))
                )
            }
        }
    }
}
