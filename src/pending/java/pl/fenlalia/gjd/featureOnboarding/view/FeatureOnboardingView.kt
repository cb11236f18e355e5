package pl.fenlalia.gjd.featureOnboarding.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import common.FunctionObserver
import app.lifecycle.ProgressCountFunction
import app.ui.extensions.navigateNext
import onboarding.FeatureOnboardingViewModel
import onboarding.FirstScreenIntent
import onboarding.RequestPermissionsIntent
import pl.fenlalia.gjd.featureOnboarding.domain.FeatureOnboardingConfig
import pl.fenlalia.gjd.featureOnboarding.domain.FeatureOnboardingScreen
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import progressbar.ProgressBarState
import progressbar.ProgressState
import progressbar.ResetProgressEvent
import progressbar.ToolbarTextState

/**
 * Builds one navigation route per configured screen. Needs at least one screen, since get(0)
 * throws on an empty list.
 */
@Composable
fun FeatureOnboardingView(
    lifecycleOwner: LifecycleOwner,
    viewModel: FeatureOnboardingViewModel,
    progressBarViewModel: NextPageProgressBarViewModel,
    remoteConfig: FeatureOnboardingConfig
) {
    val navController = rememberNavController()
    // ClickHome sends FirstScreenIntent. ClickNext runs the same step as a Completed state.
    progressBarViewModel.events.observe(
        lifecycleOwner,
        FunctionObserver(onEvent = { event ->
            event.run {
                when (this) {
                    ProgressBarEvent.ClickHome ->
                        viewModel.processIntent(FirstScreenIntent)

                    is ProgressBarEvent.ClickNext ->
                        navController.handleBackStackChange(
                            viewModel,
                            progressBarViewModel,
                            remoteConfig.screens
                        )
                }
            }
        })
    )
    // Inside this block, size and get(0) refer to the screen list.
    with(remoteConfig.screens) {
        viewModel.state.observe(
            lifecycleOwner,
            FunctionObserver(onEvent = { event ->
                when (event) {
                    is OnboardingState.Initial ->
                        progressBarViewModel.handleIntent(ProgressState(false, false))

                    is OnboardingState.Completed ->
                        navController.handleBackStackChange(
                            viewModel,
                            progressBarViewModel,
                            remoteConfig.screens
                        )
                }
            })
        )
        // With 3 screens this passes 4 to ProgressCountFunction.
        progressBarViewModel.handleIntent(ProgressBarState(ProgressCountFunction(size + 1)))
        // NavHost starts at route "0", so the first screen's header is set here.
        progressBarViewModel.showScreenHeader(get(0))
        ConstraintLayout(modifier = Modifier.background(color = Color.White)) {
            // Back is always consumed here and only sends ProgressState(false, false). It does not
            // pop the navigation back stack itself.
            AddOnBackPressedHandler(progressBarViewModel)
            // Routes are "0" to "n-1", matching list positions, so a screen index maps straight to
            // a route.
            NavHost(
                navController = navController,
                startDestination = 0.toString()
            ) {
                remoteConfig.screens.forEachIndexed { index, screen ->
                    composable(route = index.toString()) {
                        FeatureOnboardingSingleScreen(screen)
                    }
                }
            }
        }
        // First screen's permissions are requested only when permissionsOnStart is set. Null
        // permissions skip the request.
        remoteConfig.screens.run {
            get(0).permissions?.let { permissions ->
                if (get(0).permissionsOnStart) {
                    viewModel.processIntent(RequestPermissionsIntent(permissions))
                }
            }
        }
    }
}

@Composable
fun AddOnBackPressedHandler(viewModel: NextPageProgressBarViewModel) {
    BackHandler(enabled = true, onBack = {
        viewModel.handleIntent(ProgressState(false, false))
    })
}

/**
 * The back arrow and the Next button send the same ProgressState(false, false).
 */
@Composable
fun CustomToolbar(viewModel: NextPageProgressBarViewModel, title: String) {
    MediumTopAppBar(
        title = {
            Text(text = title, fontWeight = FontWeight.Bold)
        },
        navigationIcon = {
            IconButton(onClick = {
                viewModel.handleIntent(ProgressState(false, false))
            }, content = backArrowIcon)
        },
        actions = {
            TextButton(onClick = {
                viewModel.handleIntent(ProgressState(false, false))
            }, content = nextButtonText)
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.surface,
            titleContentColor = MaterialTheme.colorScheme.onSurface
        )
    )
}

/**
 * A null current entry does not match the first destination, so it takes the navigate-next branch.
 */
fun NavHostController.handleBackStackChange(
    viewModel: FeatureOnboardingViewModel,
    progressBarViewModel: NextPageProgressBarViewModel,
    screens: List<FeatureOnboardingScreen>
) {
    // On the graph's first destination the view model handles the event, otherwise move on to the next screen
    if (currentBackStackEntry?.destination?.id == graph.first().id) {
        viewModel.processIntent(FirstScreenIntent)
    } else {
        // Progress is reset before moving to the next screen.
        progressBarViewModel.handleIntent(ResetProgressEvent)
        navigateNext().run {
            // navigateNext's result is used as a screens index and must be below screens.size.
            val screen = screens[this]
            screens[this].permissions?.let { permissions ->
                if (screen.permissionsOnStart) {
                    viewModel.processIntent(RequestPermissionsIntent(permissions))
                }
            }
            progressBarViewModel.showScreenHeader(screen)
        }
    }
}

/**
 * Sends ProgressState(true, true) before the toolbar title and subtitle for the given screen.
 */
fun NextPageProgressBarViewModel.showScreenHeader(screen: FeatureOnboardingScreen) {
    handleIntent(ProgressState(true, true))
    val subtitle = screen.toolbarSubtitle
    val title = screen.toolbarTitle
    handleIntent(ToolbarTextState(title, subtitle))
}
