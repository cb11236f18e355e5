/*
 * Shows the add-tracker-photo step: a picture, a title, an HTML description and a button that
 * opens a bottom sheet of photo options. The first overload observes the view model, takes a file
 * URI from the photo state, builds an image request with getImageRequest and passes it to the
 * second, stateless overload. That overload keeps only whether the sheet is visible. The take and
 * select callbacks are not called here; they are forwarded into SheetContent together with that
 * visibility flag.
 */
package pl.fenlalia.gjd.addNewDevice.view

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import addnewdevice.state.ImageReadyToSent
import addnewdevice.state.ImageSent
import app.screenconfig.AddTrackerPhotoScreenConfig
import app.views.Dimens
import coil.compose.AsyncImage
import coil.request.ImageRequest
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerPhotoViewModel
import pl.fenlalia.gjd.ui.component.ThemedButton
import pl.fenlalia.gjd.ui.theme.styles.LocalCustomStyles
import pl.fenlalia.gjd.utils.extensions.HtmlText
import pl.fenlalia.gjd.utils.extensions.getImageRequest

@Composable
fun AddTrackerPhotoScreen(
    addTrackerPhotoScreenConfig: AddTrackerPhotoScreenConfig,
    viewModel: AddTrackerPhotoViewModel,
    takePhotoAction: () -> Unit,
    selectPhotoAction: () -> Unit
) {
    // observeAsState without an initial value yields null until the LiveData holds a value, so
    // viewState can be null and uri then stays null.
    val viewState = viewModel.viewState.observeAsState().value
    // Only the ImageReadyToSent and ImageSent states set a URI; any other photo state, or no state
    // at all, leaves it null, and getImageRequest is then called with null alongside
    // R.drawable.ic_tracker.
    var uri: Uri? = null
    viewState?.photoImageState?.let { imageSentState ->
        when (imageSentState) {
            is ImageReadyToSent -> {
                uri = imageSentState.photoFileData.fileUri
            }

            is ImageSent -> {
                uri = imageSentState.photoFileData.fileUri
            }

            else -> {}
        }
    }
    // The request is rebuilt on each recomposition of this function, so a new photo state from the
    // view model changes the picture shown below.
    getImageRequest(uri, false, R.drawable.ic_tracker)
        .let { imageRequest ->
            AddTrackerPhotoScreen(
                addTrackerPhotoScreenConfig,
                imageRequest,
                takePhotoAction,
                selectPhotoAction
            )
        }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddTrackerPhotoScreen(
    addTrackerPhotoScreenConfig: AddTrackerPhotoScreenConfig,
    imageRequest: ImageRequest,
    takePhotoAction: () -> Unit,
    selectPhotoAction: () -> Unit
) {
    // Held with remember, not rememberSaveable, so the sheet's open flag is not kept across
    // configuration changes.
    val showSheet = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(Dimens.screenPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The clip depends on the request's data: when it is a Uri the image is clipped to a
        // circle, and any other data gets a zero-radius rounded rectangle, meaning square corners.
        AsyncImage(
            model = imageRequest,
            modifier = Modifier
                .padding(
                    start = Dimens.imageHorizontalPadding,
                    top = Dimens.imageTopPadding,
                    end = Dimens.imageHorizontalPadding,
                    bottom = 0.dp
                )
                .clip(if (imageRequest.data is Uri) CircleShape else RoundedCornerShape(0.dp)),
            contentDescription = null
        )
        Text(
            text = addTrackerPhotoScreenConfig.title,
            modifier = Modifier.padding(
                top = Dimens.sectionSpacing,
                bottom = Dimens.screenPadding
            ),
            style = MaterialTheme.typography.titleLarge,
        )

        HtmlText(
            modifier = Modifier.padding(horizontal = Dimens.screenPadding),
            text = addTrackerPhotoScreenConfig.description,
            align = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
        val addDeviceButtonStyle = LocalCustomStyles.current.styles.addDeviceButtonStyle()
        // The click lambda is remembered with showSheet as its key, so the same instance is passed
        // on each recomposition while that state holder stays the same.
        ThemedButton(
            addTrackerPhotoScreenConfig.buttonText,
            modifier = Modifier
                .padding(top = Dimens.sectionSpacing)
                .then(addDeviceButtonStyle.modifier),
            style = addDeviceButtonStyle.buttonStyle,
            onClick = remember(showSheet) { { showSheet.value = true } }
        )
        // The sheet is composed only while the flag is true; its dismiss handler sets the flag to
        // false, which removes it from the composition.
        if (showSheet.value) {
            // Because it is created inside this branch, the sheet state starts anew each time the
            // sheet opens.
            val sheetState = rememberModalBottomSheetState()
            ModalBottomSheet(
                onDismissRequest = remember(showSheet) { { showSheet.value = false } },
                sheetState = sheetState
            ) {
                // SheetContent gets the same showSheet holder that the button and the dismiss
                // handler write to.
                SheetContent(takePhotoAction, showSheet, selectPhotoAction)
            }
        }
    }
}
