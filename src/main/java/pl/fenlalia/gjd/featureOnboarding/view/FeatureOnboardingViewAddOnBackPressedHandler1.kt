/*
 * Back-press callback that sends BackClick to the progress bar view model each time it is invoked.
 */
package pl.fenlalia.gjd.featureOnboarding.view

import progressbar.BackClick
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel

internal class FeatureOnboardingViewAddOnBackPressedHandler1(
    private val viewModel: NextPageProgressBarViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.handleIntent(BackClick)
    }
}
