/*
 * Routes progress bar UI events to navigation and the screen view model. A back press either syncs
 * the back stack and progress bar, or sends the current screen's permissions to a permission
 * check. Continue either advances the progress bar and updates the header, or closes the screen on
 * the last destination. Finish closes the screen, and any other event is ignored.
 */
package pl.fenlalia.gjd.featureOnboarding.view

import androidx.navigation.NavHostController
import app.ui.extensions.getCurrentIndex
import navhost.getNextIndex
import navhost.isOnLastDestination
import progressbar.BackPressedEvent
import progressbar.ContinueEvent
import progressbar.FinishEvent
import progressbar.NextClick as NextPageClick
import progressbar.NextPageProgressBarEvent as UiEvent
import app.galvetro.state2.CloseScreenEvent
import app.galvetro.state2.GalveTroViewModel
import app.galvetro.state2.ProceedToPermissionCheckIntent
import pl.fenlalia.gjd.featureOnboarding.domain.FeatureOnboardingConfig
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel

internal class FeatureOnboardingProgressBarEventHandler(
    private val config: FeatureOnboardingConfig,
    private val navController: NavHostController,
    private val viewModel: GalveTroViewModel,
    private val nextPageViewModel: NextPageProgressBarViewModel,
) : (UiEvent) -> Unit {
    override fun invoke(event: UiEvent) {
        if (event == BackPressedEvent) {
            // This local shadows the constructor field, so the full screens list below is reached
            // through the qualified this.
            val config = config.screens[navController.getCurrentIndex()]
            // Back stack sync runs when the current screen has no permissions or is flagged to
            // show them on start; otherwise its permission list goes to the permission check.
            if ((config.permissions == null) || (config.permissions.isEmpty()) || (config.showPermissionsOnStart)) {
                viewModel.handleBackStackChange(
                    nextPageViewModel = nextPageViewModel,
                    navController = navController,
                    screens = this@FeatureOnboardingProgressBarEventHandler.config.screens
                )
            } else {
                viewModel.processIntent(ProceedToPermissionCheckIntent(config.permissions))
            }
        } else {
            if (event == ContinueEvent) {
                val screens = this@FeatureOnboardingProgressBarEventHandler.config.screens
                val onEnd = FeatureOnboardingCloseAction(viewModel)
                if (navController.isOnLastDestination()) {
                    onEnd.invoke()
                } else {
                    nextPageViewModel.handleIntent(NextPageClick)
                    // The header shown is the screen at the nav controller's next index in the
                    // configured list.
                    nextPageViewModel.showScreenHeader(screens[navController.getNextIndex()])
                }
            } else {
                if (event == FinishEvent) {
                    viewModel.processIntent(CloseScreenEvent)
                }
            }
        }
    }
}
