package pl.fenlalia.gjd.featureOnboarding.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.galvetro.state2.CloseScreenEvent
import app.galvetro.state2.GalveTroViewModel
import app.galvetro.state2.ShowPermissionsIntent
import app.ui.extensions.navigateNext
import app.views.Dimens
import navhost.isOnLastDestination
import pl.fenlalia.gjd.featureOnboarding.domain.FeatureOnboardingConfig
import pl.fenlalia.gjd.featureOnboarding.domain.FeatureOnboardingScreen
import pl.fenlalia.gjd.widget.nextPageProgressBar.NextPageProgressBar
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import progressbar.ProgressBarState
import progressbar.ProgressState
import progressbar.ProgressSteps
import progressbar.ResetProgressEvent
import progressbar.ToolbarTextState

/**
 * Builds one navigation route per configured screen ("onboardingFeatureScreenPrefix0".."n-1"), under
 * the toolbar and above the progress bar. Needs at least one screen, since get(0) throws on an empty
 * list. The progress bar's events go to FeatureOnboardingProgressBarEventHandler, the view model's to
 * FeatureOnboardingViewEventHandler.
 */
@Composable
fun FeatureOnboardingView(
    lifecycleOwner: LifecycleOwner,
    featureViewModel: GalveTroViewModel,
    progressBarViewModel: NextPageProgressBarViewModel,
    config: FeatureOnboardingConfig
) {
    val navController = rememberNavController()
    // Observed once per composition entry; removed when the view leaves the composition.
    DisposableEffect(lifecycleOwner) {
        val barObserver = Observer(FeatureOnboardingProgressBarEventHandler(config, navController, featureViewModel, progressBarViewModel))
        val stateObserver = Observer(FeatureOnboardingViewEventHandler(config, navController, featureViewModel, progressBarViewModel))
        progressBarViewModel.events.observe(lifecycleOwner, barObserver)
        featureViewModel.state.observe(lifecycleOwner, stateObserver)
        // With 3 screens the bar counts 4 steps.
        progressBarViewModel.handleIntent(ProgressBarState(ProgressSteps(1, config.screens.size + 1)))
        // NavHost starts at the first route, so the first screen's header is set here.
        progressBarViewModel.showScreenHeader(config.screens[0])
        // First screen's permissions are requested only when permissionsOnStart is set.
        config.screens[0].permissions?.let { permissions ->
            if (config.screens[0].showPermissionsOnStart) {
                featureViewModel.processIntent(ShowPermissionsIntent(permissions))
            }
        }
        onDispose {
            progressBarViewModel.events.removeObserver(barObserver)
            featureViewModel.state.removeObserver(stateObserver)
        }
    }
    ConstraintLayout(modifier = Modifier.fillMaxSize().background(color = Color.White)) {
        val (toolbarRef, navHostRef, progressBarRef) = createRefs()
        Box(modifier = Modifier.constrainAs(toolbarRef, FeatureOnboardingToolbarConstraints)) {
            CustomToolbar(viewModel = progressBarViewModel, title = config.toolbarTitle)
        }
        NavHost(
            navController = navController,
            startDestination = "onboardingFeatureScreenPrefix0",
            modifier = Modifier
                .padding(horizontal = Dimens.horizontalPadding)
                .constrainAs(navHostRef, FeatureOnboardingNavHostConstraints(toolbarRef, progressBarRef)),
        ) {
            config.screens.forEachIndexed { index, screen ->
                composable(route = "onboardingFeatureScreenPrefix$index") {
                    AddOnBackPressedHandler(progressBarViewModel)
                    FeatureOnboardingSingleScreen(screen)
                }
            }
        }
        Row(
            modifier = Modifier
                .padding(bottom = Dimens.bottomPadding)
                .constrainAs(progressBarRef, FeatureOnboardingProgressBarConstraints),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            NextPageProgressBar(progressBarViewModel)
        }
    }
}

/** Back press forwards BackClick to the progress bar view model. */
@Composable
fun AddOnBackPressedHandler(viewModel: NextPageProgressBarViewModel) {
    BackHandler(enabled = true, onBack = FeatureOnboardingViewAddOnBackPressedHandler1(viewModel))
}

/**
 * The back arrow sends BackClick; the text button sends PreviousPageAction, which ends the flow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomToolbar(viewModel: NextPageProgressBarViewModel, title: String?) {
    MediumTopAppBar(
        title = {
            // A null title renders as empty text; long titles stay on one line.
            Text(text = title.orEmpty(), fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 1)
        },
        navigationIcon = {
            IconButton(onClick = FeatureOnboardingViewCustomToolbar21(viewModel), content = backArrowIcon)
        },
        actions = {
            TextButton(onClick = FeatureOnboardingPreviousPageClickHandler(viewModel), content = nextButtonText)
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.surface,
            titleContentColor = MaterialTheme.colorScheme.onSurface
        )
    )
}

/**
 * Moves to the next screen: on the last one the flow ends. Otherwise progress steps on, the next
 * route opens, its permissions are asked when it requests them on start, and its header is shown.
 */
fun GalveTroViewModel.handleBackStackChange(
    nextPageViewModel: NextPageProgressBarViewModel,
    navController: NavHostController,
    screens: List<FeatureOnboardingScreen>
) {
    if (navController.isOnLastDestination()) {
        processIntent(CloseScreenEvent)
        return
    }
    nextPageViewModel.handleIntent(ResetProgressEvent)
    // navigateNext's result is used as a screens index and must be below screens.size.
    val screen = screens[navController.navigateNext()]
    screen.permissions?.let { permissions ->
        if (screen.showPermissionsOnStart) {
            processIntent(ShowPermissionsIntent(permissions))
        }
    }
    nextPageViewModel.showScreenHeader(screen)
}

/**
 * Enables both buttons, then sets their texts from the given screen.
 */
fun NextPageProgressBarViewModel.showScreenHeader(screen: FeatureOnboardingScreen) {
    handleIntent(ProgressState(true, true))
    handleIntent(ToolbarTextState(screen.backButtonText, screen.nextButtonText))
}
