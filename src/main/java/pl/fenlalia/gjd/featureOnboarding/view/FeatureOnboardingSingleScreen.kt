/*
 * Renders one onboarding slide as a vertically scrolling column: an image, a title, then two
 * sections, each with a bold heading and a body text. Each text field is parsed as HTML into
 * styled text, so markup in the slide's strings shows as formatting. A null field is turned into
 * an empty string first, so it still renders as an empty Text. FeatureOnboardingView places one of
 * these in each navigation route.
 */
package pl.fenlalia.gjd.featureOnboarding.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import coil.compose.AsyncImage
import androidx.compose.material3.Text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import app.views.Dimens
import pl.fenlalia.gjd.featureOnboarding.domain.FeatureOnboardingScreen

/**
 * Takes all content from the given slide and holds no state apart from the remembered scroll
 * position.
 */
@Composable
fun FeatureOnboardingSingleScreen(featureOnboardingSlide: FeatureOnboardingScreen) {
    // The MaterialTheme receiver gives the texts below bare access to typography.
    with(MaterialTheme) {
        with(featureOnboardingSlide) {
            // Scrolling keeps content taller than the screen, such as long descriptions,
            // reachable.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(top = Dimens.screenTopPadding),
                verticalArrangement = Arrangement.Top
            ) {
                // Falls back to the bundled image when no image URL is set
                AsyncImage(
                    model = imageUrl.takeIf { it.isNullOrEmpty().not() }
                        ?: featureOnboardingSlide.imageResId,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(end = Dimens.imageEndPadding),
                )
                // The title uses the largest style and the same vertical padding as the section
                // headings.
                Text(
                    text = AnnotatedString.fromHtml(title.orEmpty()),
                    modifier = Modifier.padding(top = Dimens.textTopPadding, bottom = Dimens.textBottomPadding),
                    style = typography.titleLarge
                )
                // The first section heading is bold on titleMedium.
                Text(
                    text = AnnotatedString.fromHtml(firstSectionTitle.orEmpty()),
                    modifier = Modifier.padding(top = Dimens.textTopPadding, bottom = Dimens.textBottomPadding),
                    fontWeight = FontWeight.Bold,
                    style = typography.titleMedium
                )
                // It has no padding, so it sits directly under its heading.
                Text(
                    text = AnnotatedString.fromHtml(firstSectionDescription.orEmpty()),
                    style = typography.bodyLarge
                )
                // The second section repeats the first section's layout with its own fields.
                Text(
                    text = AnnotatedString.fromHtml(secondSectionTitle.orEmpty()),
                    modifier = Modifier.padding(top = Dimens.textTopPadding, bottom = Dimens.textBottomPadding),
                    fontWeight = FontWeight.Bold,
                    style = typography.titleMedium
                )
                // This is the last item, and the column adds no bottom padding after it.
                Text(
                    text = AnnotatedString.fromHtml(secondSectionDescription.orEmpty()),
                    style = typography.bodyLarge
                )
            }
        }
    }
}
