/*
 * Content of the onboarding constraint layout. A toolbar is pinned to the top, a nav host fills
 * the space between the toolbar and the progress bar, and a bottom row holds the progress bar. The
 * references are recreated after a reset on each composition. The helpers hash read before the
 * reset is compared at the end to decide whether the layout must be told to remeasure.
 */
package pl.fenlalia.gjd.featureOnboarding.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import pl.fenlalia.gjd.featureOnboarding.domain.FeatureOnboardingConfig
import pl.fenlalia.gjd.widget.nextPageProgressBar.nextPageProgressBar
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import app.views.Dimens

class FeatureOnboardingViewInlinedConstraintLayout2(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val navController: NavHostController,
    private val viewModel: NextPageProgressBarViewModel,
    private val config: FeatureOnboardingConfig,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // This is read before the reset so it reflects the helpers from the previous composition.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        // Destructuring order matters: the first ref is the toolbar, the second the nav host and
        // the third the progress bar.
        val (toolbarRef, navHostRef, progressBarRef) = scope.createRefs()

        with(scope) {
            Box(
                modifier = Modifier.constrainAs(toolbarRef, FeatureOnboardingToolbarConstraints),
            ) {
                CustomToolbar(
                    viewModel = viewModel,
                    title = config.toolbarTitle,
                )
            }

            val navHostModifier = Modifier.padding(horizontal = Dimens.horizontalPadding)
            // This is remembered per pair of refs, so the same constraint object is reused while
            // both refs stay the same.
            val navHostConstraints = remember(toolbarRef, progressBarRef) {
                FeatureOnboardingNavHostConstraints(toolbarRef, progressBarRef)
            }
            NavHost(
                navController = navController,
                startDestination = "onboardingFeatureScreenPrefix0",
                modifier = navHostModifier.constrainAs(navHostRef, navHostConstraints),
                builder = FeatureOnboardingView34(config, viewModel),
            )

            Row(
                modifier = Modifier
                    .padding(bottom = Dimens.bottomPadding)
                    .constrainAs(progressBarRef, FeatureOnboardingProgressBarConstraints),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                nextPageProgressBar(viewModel)
            }
        }

        // Helpers changed while composing: ask the layout to remeasure
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
