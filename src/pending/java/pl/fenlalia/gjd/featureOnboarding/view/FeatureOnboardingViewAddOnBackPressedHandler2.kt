/*
 * Composable lambda that only installs the back-press handler for the progress bar view model; the
 * composer and change flags are unused.
 */
package pl.fenlalia.gjd.featureOnboarding.view

import androidx.compose.runtime.Composer
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel

internal class FeatureOnboardingViewAddOnBackPressedHandler2(
    private val viewModel: NextPageProgressBarViewModel,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        AddOnBackPressedHandler(viewModel)
    }
}
