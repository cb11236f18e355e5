package pl.fenlalia.gjd.addNewDevice.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBarsIgnoringVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.views.Dimens
import pl.fenlalia.gjd.R

/** The photo sheet (its compiled form is AddTrackerPhotoSheetContent): camera or gallery, each closing the sheet. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SheetContent(takePhotoAction: () -> Unit, showSheet: MutableState<Boolean>, selectPhotoAction: () -> Unit) {
    Column(modifier = Modifier.padding(horizontal = Dimens.horizontalPadding)) {
        TextButton(remember(takePhotoAction, showSheet) { AddTrackerPhotoConfirmLambda1(takePhotoAction, showSheet) }) {
            Text(stringResource(R.string.upsells_photo_type_camera))
        }
        TextButton(remember(selectPhotoAction, showSheet) { AddTrackerPhotoConfirmLambda2(selectPhotoAction, showSheet) }) {
            Text(stringResource(R.string.upsells_photo_type_file))
        }
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBarsIgnoringVisibility))
    }
}
