/*
 * Click callback that forwards PreviousPageAction to the progress bar view model each time it is
 * invoked.
 */
package pl.fenlalia.gjd.featureOnboarding.view

import progressbar.PreviousPageAction
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel

internal class FeatureOnboardingPreviousPageClickHandler(
    private val viewModel: NextPageProgressBarViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.handleIntent(PreviousPageAction)
    }
}
