/*
 * Composable lambda that draws CustomToolbar with the captured progress bar view model and title,
 * where the title may be null.
 */
package pl.fenlalia.gjd.featureOnboarding.view

import androidx.compose.runtime.Composer
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel

internal class FeatureOnboardingViewCustomToolbar4(
    private val viewModel: NextPageProgressBarViewModel,
    private val title: String?,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        CustomToolbar(viewModel, title)
    }
}
