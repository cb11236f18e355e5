/*
 * Shows the step of adding a tracker where the user picks a SIM card.
 * AddTrackerSelectSimCardScreen watches the view model's LiveData and draws nothing until the
 * state holds loaded device data. InitScreen then builds the texts, either from a remote config
 * JSON filled in with the tracker name and SIM number or from local string resources, and builds
 * the device image URL. DataLoadedScreen draws the image and texts, plus an optional own-SIM link
 * that opens a dialog configured the same way. Confirming that dialog runs onContinue, which sends
 * AddTrackerSelectSimCardIntent(false) to the view model.
 */
package pl.fenlalia.gjd.addNewDevice.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.screenconfig.AddTrackerSelectSimCardConfig
import app.screenconfig.OwnSimCardInfoDialogConfig
import org.koin.compose.koinInject
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerSelectSimCardViewModel
import pl.fenlalia.gjd.utils.ImageLoader
import pl.fenlalia.gjd.utils.extensions.HtmlText
import pl.fenlalia.gjd.widget.lineSeparator
import common.RemoteConfigCache
import common.RemoteConfigStore
import app.views.Dimens
import addnewdevice.state.AddTrackerSelectSimCardIntent
import addnewdevice.state.DeviceDataLoadedViewState as SelectSimCardDataState
import addnewdevice.state.SelectSimCardInitialState as SelectSimCardEmptyState

@Composable
fun AddTrackerSelectSimCardScreen(viewModel: AddTrackerSelectSimCardViewModel) {
    // Before LiveData emits its first value, observeAsState gives null, which is mapped to the
    // initial state so nothing is drawn yet.
    val viewState = viewModel.viewState.observeAsState().value ?: SelectSimCardEmptyState
    // Only the data-loaded state type renders a screen; any other state leaves the screen empty.
    if (viewState != SelectSimCardEmptyState && viewState is SelectSimCardDataState) {
        val cachedData : SelectSimCardDataState = viewState
        InitScreen(cachedData
        ) {
            viewModel.processIntent(AddTrackerSelectSimCardIntent(false))
        }
    }
}

@Composable
fun DataLoadedScreen(config: AddTrackerSelectSimCardConfig, imageUrl: String, onContinue: () -> Unit) {
    // Whether the own-SIM dialog is open; remember keeps it across recompositions but not across
    // activity recreation.
    var showSheet by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Dimens.screenHorizontalPadding, vertical = Dimens.screenVerticalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val context = LocalContext.current
        // The image fades in over 100 ms once Coil has loaded it from the URL.
        val imageRequest = ImageRequest.Builder(context)
            .data(imageUrl)
            .crossfade(100)
            .build()

        // With a null content description the image is skipped by accessibility services. Its
        // fixed 160 dp square can be cut down by the maxImageHeight cap.
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = Modifier
                .size(160.dp, 160.dp)
                .aspectRatio(1f)
                .heightIn(max = Dimens.maxImageHeight)
        )

        HtmlText(
            modifier = Modifier.padding(bottom = Dimens.screenHorizontalPadding, top = Dimens.sectionTopPadding),
            text = config.title,
            style = MaterialTheme.typography.titleLarge,
            weight = FontWeight.Bold
        )
        HtmlText(
            modifier = Modifier.padding(bottom = Dimens.screenHorizontalPadding),
            text = config.description,
            style = MaterialTheme.typography.bodyLarge
        )

        // Copied into a local val so the null check smart-casts it. When the config has no such
        // text, neither the separator nor the link is shown.
        val useOwnSimCardText = config.useOwnSimCardText
        if (useOwnSimCardText != null) {
            lineSeparator()
            HtmlText(
                text = useOwnSimCardText,
                style = MaterialTheme.typography.bodyLarge,
            ) {
                // The trailing lambda given to HtmlText only sets showSheet, and that composes the
                // dialog below.
                showSheet = true
            }
        }
    }

    // The dialog is composed outside the Column, so it takes no part in the column layout.
    if (showSheet) {
        val remoteCache: RemoteConfigCache = koinInject()
        val context = androidx.compose.ui.platform.LocalContext.current
        val dialogConfigJson = remoteCache.firebaseRemoteConfig.getString("OwnSimCardInfoDialogConfig")
        // The remote JSON is read and parsed again on every recomposition while the dialog is
        // open. If parsing yields null, the local strings are used instead.
        val config = remoteCache.gson.fromJson(dialogConfigJson, OwnSimCardInfoDialogConfig::class.java) ?: OwnSimCardInfoDialogConfig(
            title = context.getString(R.string.payment_own_sim_card_dialog_title),
            description = context.getString(R.string.payment_own_sim_card_dialog_subtitle),
            acceptButtonText = context.getString(R.string.payment_own_sim_card_dialog_button_yes),
            cancelButtonText = context.getString(R.string.button_cancel)
        )
        OwnSimCardInfoDialog(config = config, onDismiss = {
            showSheet = false
        }) {
            // Accepting runs onContinue before closing the dialog. Dismissing only closes it.
            onContinue()
            showSheet = false
        }
    }
}

@Composable
fun InitScreen(deviceData: SelectSimCardDataState, onContinue: () -> Unit) {
    val imageLoader: ImageLoader = koinInject()
    val remoteCache: RemoteConfigStore = koinInject()
    val context = LocalContext.current

    // Null becomes "" because String.format would otherwise insert the text "null" for %s.
    val name = deviceData.marketingName ?: ""
    val phoneNumber = deviceData.msisdn ?: ""

    // Remote texts are format templates for the tracker name and SIM number; local strings are the fallback
    val configJson = remoteCache.firebaseRemoteConfig.getString("AddTrackerSelectSimCardConfig")
    // The remote title and description are format templates: a title "Add %s" with name "Tracker
    // X" becomes "Add Tracker X". copy keeps the remote useOwnSimCardText as it is.
    val config = remoteCache.gson.fromJson(configJson, AddTrackerSelectSimCardConfig::class.java)?.run {
        copy(
            title = String.format(this.title, name),
            description = String.format(this.description, phoneNumber),
        )
    } ?: AddTrackerSelectSimCardConfig(
        title = context.getString(R.string.add_tracker_select_sim_card_default_name_title, name),
        description = context.getString(R.string.add_tracker_select_sim_card_default_name_description, phoneNumber),
        useOwnSimCardText = context.getString(R.string.add_tracker_select_sim_card_default_name_use_own_simcard),
    )

    // The image URL is built from the device model and colour in the loaded state.
    val url = ImageLoader.trackerDialogDownloadAddress(deviceData.deviceImageInfo.deviceModel, deviceData.deviceImageInfo.deviceColor)
    DataLoadedScreen(
        config,
        url,
        onContinue
    )
}
