/*
 * Registers one composable destination on the nav graph for each configured screen. Each route is
 * a fixed prefix plus the screen's index.
 */
package pl.fenlalia.gjd.featureOnboarding.view

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import pl.fenlalia.gjd.featureOnboarding.domain.FeatureOnboardingConfig
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel

internal class FeatureOnboardingView34(
    private val config: FeatureOnboardingConfig,
    private val viewModel: NextPageProgressBarViewModel,
) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(builder: NavGraphBuilder) {
        config.screens.forEachIndexed { index, screen ->
            builder.composable(
                route = "onboardingFeatureScreenPrefix" + index,
                content = FeatureOnboardingView3411(viewModel, screen),
            )
        }
    }
}
