/*
 * Composable screens that tell the user a device is already connected and how to share it.
 * DeviceAlreadyConnectedInfoScreen creates one navigation controller and one title state, then
 * places a toolbar above a NavHost. The nav-graph builder and the toolbar receive that same
 * controller, and the builder also receives the title state, so the toolbar shows whatever title
 * that state holds. The other two screens lay out text and an image from config objects passed in.
 */
package pl.fenlalia.gjd.addNewDevice.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import coil.compose.AsyncImage
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.ui.component.ThemedButton
import pl.fenlalia.gjd.utils.extensions.HtmlText
import pl.fenlalia.gjd.utils.extensions.rememberDrawableImageRequest
import app.screenconfig.DeviceConnectedInfoScreenConfig
import app.screenconfig.HowToShareInfoScreenConfig
import app.views.Dimens

@Composable
fun DeviceAlreadyConnectedInfoScreen(onFinish: () -> Unit) {
    // The toolbar and the NavHost share this one controller, so the toolbar's navigation icon
    // works on the same back stack the host shows.
    val navController = rememberNavController()
    // The title starts empty and survives recomposition. Reading title.value below makes the
    // toolbar recompose when the value changes.
    val title: MutableState<String> = remember { mutableStateOf("") }
    Column(verticalArrangement = Arrangement.Top) {
        CustomToolbar(title.value, navController, onFinish)
        // This start route must match a destination that the builder on the next line registers.
        NavHost(navController = navController, startDestination = "DeviceConnectedInfoScreen") {
            // The helper returns a builder function, which is called here with this
            // NavGraphBuilder as its receiver.
            DeviceAlreadyConnectedNavGraphLambda(title, navController)(this)
        }
    }
}

@Composable
fun DeviceConnectedInfoScreen(
    deviceConnectedInfoScreenConfig: DeviceConnectedInfoScreenConfig,
    backSecondaryButtonAction: () -> Unit
) {
    // Vertical scrolling keeps long HTML descriptions and the button reachable on short screens.
    Column(
        modifier = Modifier
            .padding(Dimens.screenPadding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // A null contentDescription makes screen readers treat the image as decorative.
        AsyncImage(
            model = rememberDrawableImageRequest(drawableRes = R.drawable.gjd_2_1),
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight()
                .padding(end = Dimens.imageEndPadding)
        )
        HtmlText(
            text = deviceConnectedInfoScreenConfig.description,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(vertical = Dimens.screenPadding)
        )
        // Pressing the button only calls the caller-supplied action; no navigation happens here.
        ThemedButton(
            deviceConnectedInfoScreenConfig.buttonText,
            onClick = backSecondaryButtonAction)
    }
}

@Composable
fun HowToShareInfoScreen(howToShareInfoScreenConfig: HowToShareInfoScreenConfig) {
    // Unlike DeviceConnectedInfoScreen, this column has no outer padding, so each text item pads
    // itself.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        HtmlText(
            text = howToShareInfoScreenConfig.title,
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.padding(Dimens.screenPadding)
        )
        HtmlText(
            text = howToShareInfoScreenConfig.description,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(horizontal = Dimens.screenPadding)
        )
        AsyncImage(
            model = rememberDrawableImageRequest(drawableRes = R.drawable.gjd_12),
            contentDescription = null,
            modifier =
            Modifier
                .fillMaxHeight()
                .weight(weight = 1f)
                .padding(top = Dimens.imageTopPadding)
        )
    }
}

/**
 * The opt-in is required because LargeTopAppBar and topAppBarColors are marked experimental in
 * Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CustomToolbar(title: String, navController: NavController, onBack: () -> Unit) {
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = MaterialTheme.colorScheme.surface,
        titleContentColor = MaterialTheme.colorScheme.onSurface
    )
    // Each slot calls a lambda-returning helper straight away. The actions slot passes its
    // RowScope receiver on, and onBack goes to both the navigation icon and the actions.
    LargeTopAppBar(
        title = { CustomToolbarTitleLambda(title)() },
        navigationIcon = { CustomToolbarNavIconLambda(navController, onBack)() },
        actions = { CustomToolbarActionsLambda(onBack)(this) },
        colors = colors
    )
}
