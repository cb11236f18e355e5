/*
 * Lays out a header card's body as a full-width ConstraintLayout that stacks an image, a centered
 * title, an optional centered description and a button. Each child links its top to the bottom of
 * the one above and its bottom to the top of the one below, so they form a single vertical chain.
 * The class is a composable lambda over ColumnScope, so it can be passed where column content is
 * expected, though invoke never uses the scope. Every displayed value comes from the state given
 * at construction, and the button forwards presses to onClick.
 */
package pl.fenlalia.gjd.galveTro.widget

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import app.galvetro.model.LocationSettingsHeaderWidgetData
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.utils.extensions.colorAttribute

// Card body: image, title, optional description and an action button stacked vertically.
private class LocationSettingsHeaderCardContent(
    private val state: LocationSettingsHeaderWidgetData,
    private val onClick: () -> Unit,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    @SuppressLint("ComposableNaming")
    override fun invoke(scope: ColumnScope) = ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        // One reference per child; the button's top link further down chooses between desc and
        // title, depending on whether a description exists.
        val (image, title, desc, button) = createRefs()

        Image(
            modifier = Modifier
                .constrainAs(image) {
                    // Start and end linked to the parent's edges center the image horizontally.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    // Linking to the title's top continues the vertical chain.
                    bottom.linkTo(title.top)
                }
                .padding(vertical = dimensionResource(id = R.dimen.margin_large)),
            painter = painterResource(state.image),
            contentDescription = null
        )

        Text(
            text = state.title,
            modifier = Modifier
                .constrainAs(title) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The title sits between the image's bottom and the description's top.
                    top.linkTo(image.bottom)
                    bottom.linkTo(desc.top)
                }
                .padding(
                    vertical = dimensionResource(id = R.dimen.margin_default),
                    horizontal = dimensionResource(id = R.dimen.margin_large),
                ),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )

        // The description is composed only when it is non-null, so nothing is constrained as desc
        // when it is absent.
        state.description?.let {
            Text(
                text = it,
                modifier = Modifier
                    .constrainAs(desc) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(title.bottom)
                        bottom.linkTo(button.top)
                    }
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.margin_large),
                    ),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
        }

        // The button's fill comes from the theme attribute colorOutline, read through
        // colorAttribute.
        val buttonColors = ButtonDefaults.buttonColors(
            containerColor = colorAttribute(com.google.android.material.R.attr.colorOutline),
        )
        val buttonShape = MaterialTheme.shapes.extraSmall
        // The modifier is built separately so that its constraint block can pick a link target
        // from the state.
        val buttonModifier = Modifier
            .constrainAs(button) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Sits below the description when there is one, otherwise below the title.
                top.linkTo(state.description?.let { desc.bottom } ?: title.bottom)
                // Linking to the parent's bottom ends the vertical chain that starts at the image.
                bottom.linkTo(parent.bottom)
            }
            .padding(
                horizontal = dimensionResource(id = R.dimen.margin_large),
                vertical = dimensionResource(id = R.dimen.margin_large)
            )
            .background(Color.Transparent)

        // Each press calls the onClick given to the constructor.
        Button(
            colors = buttonColors,
            onClick = onClick,
            shape = buttonShape,
            modifier = buttonModifier
        ) {
            // The label is the state's buttonText, centered.
            Text(
                text = state.buttonText,
                modifier = Modifier,
                textAlign = TextAlign.Center,
            )
        }

    }
}
