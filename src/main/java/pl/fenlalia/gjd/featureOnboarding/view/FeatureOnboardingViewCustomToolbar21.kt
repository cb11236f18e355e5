/*
 * Toolbar icon click callback; like the back-press handler, it sends BackClick to the progress bar
 * view model.
 */
package pl.fenlalia.gjd.featureOnboarding.view

import progressbar.BackClick
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel

internal class FeatureOnboardingViewCustomToolbar21(
    private val viewModel: NextPageProgressBarViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.handleIntent(BackClick)
    }
}
