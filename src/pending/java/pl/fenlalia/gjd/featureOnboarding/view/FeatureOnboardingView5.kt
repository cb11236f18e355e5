/*
 * Composable lambda that captures everything FeatureOnboardingView needs: the lifecycle owner,
 * both view models and the config. The screen can then be composed later from what was captured.
 * The composer and change flags passed in are not forwarded.
 */
package pl.fenlalia.gjd.featureOnboarding.view

import androidx.compose.runtime.Composer
import androidx.lifecycle.LifecycleOwner
import app.galvetro.state2.GalveTroViewModel
import pl.fenlalia.gjd.featureOnboarding.domain.FeatureOnboardingConfig
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel

internal class FeatureOnboardingView5(
    private val owner: LifecycleOwner,
    private val viewModel: GalveTroViewModel,
    private val nextPageViewModel: NextPageProgressBarViewModel,
    private val config: FeatureOnboardingConfig,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        FeatureOnboardingView(
            owner = owner,
            viewModel = viewModel,
            nextPageViewModel = nextPageViewModel,
            config = config,
        )
    }
}
