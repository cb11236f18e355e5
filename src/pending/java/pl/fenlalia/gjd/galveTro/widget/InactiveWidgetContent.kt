/*
 * Lays out the inactive state of the location settings card inside a caller's ConstraintLayout,
 * using only fixed string, colour and dimension resources. For that reason it takes no constructor
 * data and has no callbacks. The arrangement matches the disabled layout: a bold title beside a
 * top-right button, a description under the button and a warning row under that. Here, though, the
 * warning is always shown, and both texts use the inactive text colour.
 */
package pl.fenlalia.gjd.galveTro.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import pl.fenlalia.gjd.galveTro.R

internal class InactiveWidgetContent {
    @Composable
    fun ConstraintLayoutScope.Content() {
        val (bubbleText, bubbleButton, bubbleDesc, infoView) = createRefs()

        Text(
            text = stringResource(id = R.string.main_screen_drawer_find_location_inactive_title),
            color = colorResource(id = R.color.location_inactive_text),
            modifier = Modifier
                .constrainAs(bubbleText) {
                    start.linkTo(parent.start)
                    end.linkTo(bubbleButton.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(bubbleButton.bottom)
                    width = Dimension.fillToConstraints
                },
            fontWeight = FontWeight.Bold
        )
        InactiveButtonWidget(
            modifier = Modifier
                .constrainAs(bubbleButton) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
                .background(Color.Transparent),
        )
        Text(
            text = stringResource(id = R.string.main_screen_drawer_find_location_inactive_description),
            color = colorResource(id = R.color.location_inactive_text),
            modifier = Modifier
                .constrainAs(bubbleDesc) {
                    start.linkTo(parent.start)
                    top.linkTo(bubbleButton.bottom)
                    width = Dimension.fillToConstraints
                }
        )
        LocationWarningInfoWidget(
            message = stringResource(id = R.string.main_screen_drawer_find_location_inactive_warning),
            modifier = Modifier
                .constrainAs(infoView) {
                    start.linkTo(parent.start)
                    top.linkTo(bubbleDesc.bottom)
                }
                .padding(top = dimensionResource(id = R.dimen.padding_extra_small))
        )
    }
}
