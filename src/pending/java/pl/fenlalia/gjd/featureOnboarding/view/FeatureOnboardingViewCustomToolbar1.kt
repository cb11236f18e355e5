/*
 * Toolbar title text on a single line, cut with an ellipsis when too long; a null title renders as
 * empty text.
 */
package pl.fenlalia.gjd.featureOnboarding.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow

internal class FeatureOnboardingViewCustomToolbar1(
    private val title: String?,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        Text(
            text = title.orEmpty(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
