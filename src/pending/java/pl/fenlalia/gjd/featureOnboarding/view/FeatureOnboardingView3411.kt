/*
 * Content of one onboarding destination. It installs the back-press handler bound to the progress
 * bar view model, then renders the single screen it was built for. The scope, back stack entry,
 * composer and change flags it receives are not used.
 */
package pl.fenlalia.gjd.featureOnboarding.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import pl.fenlalia.gjd.featureOnboarding.domain.FeatureOnboardingScreen
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel

internal class FeatureOnboardingView3411(
    private val viewModel: NextPageProgressBarViewModel,
    private val screen: FeatureOnboardingScreen,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer?, changed: Int) {
        AddOnBackPressedHandler(viewModel)
        FeatureOnboardingSingleScreen(screen)
    }
}
