/*
 * Reacts to screen view events. When a screen is shown, it looks up that screen's config by the
 * nav controller's current index. Unless that screen shows permissions on start, it then syncs the
 * back stack and progress bar through the screen view model. OnBackEvent and ShowPermissionsEvent
 * lead to no action here.
 */
package pl.fenlalia.gjd.featureOnboarding.view

import androidx.navigation.NavHostController
import app.ui.extensions.getCurrentIndex
import app.galvetro.state2.GalveTroViewModel
import app.galvetro.state2.OnBackEvent
import app.galvetro.state2.OnScreenShownEvent
import app.galvetro.state2.ShowPermissionsEvent
import app.galvetro.state2.ViewEvent
import pl.fenlalia.gjd.featureOnboarding.domain.FeatureOnboardingConfig
import pl.fenlalia.gjd.featureOnboarding.domain.FeatureOnboardingScreen
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel

internal class FeatureOnboardingViewEventHandler(
    private val config: FeatureOnboardingConfig,
    private val navController: NavHostController,
    private val viewModel: GalveTroViewModel,
    private val nextPageViewModel: NextPageProgressBarViewModel,
) : (ViewEvent) -> Unit {
    override fun invoke(event: ViewEvent) {
        if (event == OnScreenShownEvent) {
            // An index outside the configured screens list makes this lookup throw.
            var config: FeatureOnboardingScreen = this@FeatureOnboardingViewEventHandler.config.screens[navController.getCurrentIndex()]
            // Screens that request permissions on start skip back stack sync when shown. For them,
            // FeatureOnboardingProgressBarEventHandler runs the sync on back press instead.
            if (!config.showPermissionsOnStart) {
                viewModel.handleBackStackChange(
                    nextPageViewModel = nextPageViewModel,
                    navController = navController,
                    screens = this@FeatureOnboardingViewEventHandler.config.screens
                )
            }
        } else {
            // Back events need no work in this handler, so the branch is empty.
            if (event == OnBackEvent) {
            } else {
                event is ShowPermissionsEvent
            }
        }
    }
}
