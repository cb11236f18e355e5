/*
 * Draws a tinted warning icon and bold text inside a ConstraintLayout scope, positioning them
 * through ImageConstraints and TextConstraints. The text's start is linked to the icon's end, so
 * the icon's end padding becomes the gap between them.
 */
package pl.fenlalia.gjd.galveTro.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayoutScope
import pl.fenlalia.gjd.R

/**
 * Lays out the warning icon with the text placed to its right.
 */
@Composable
internal fun ConstraintLayoutScope.ConstraintLayoutContent(
    text: String,
) {
    // Both references are created here before either is constrained, because the text's constraint
    // block reads img.
    val (img, txt) = createRefs()
    Image(
        painter = painterResource(R.drawable.warning_24px),
        contentDescription = null,
        modifier = Modifier
            .constrainAs(ref = img, constrainBlock = ImageConstraints)
            .padding(end = dimensionResource(R.dimen.space_md)),
        colorFilter = ColorFilter.tint(colorResource(R.color.warning_icon_color)),
    )
    // Keying remember on img keeps one TextConstraints instance across recompositions until the
    // reference changes.
    Text(
        text = text,
        modifier = Modifier
            .constrainAs(ref = txt, constrainBlock = remember(img) { TextConstraints(img) })
            .padding(vertical = dimensionResource(R.dimen.space_sm)),
        color = colorResource(R.color.warning_icon_color),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Start,
    )
}
