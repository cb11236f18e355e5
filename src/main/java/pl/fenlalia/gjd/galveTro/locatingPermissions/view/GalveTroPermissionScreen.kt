/*
 * Renders a permission checklist screen with Compose. One overload of GalveTroPermissionScreen is
 * stateless. It lays out intro text, a clickable data-processing link and three permission rows
 * separated by lines. The other overload reads the view model's viewState and draws the screen
 * only when the state is PermissionsLoaded, sending every click back through viewModel.onIntent.
 * Each row combines an icon, a title and CheckMark. CheckMark shows a locked checkbox when the
 * permission is granted, or an allow link that raises PermissionRequested for that row's
 * PermissionType.
 */
package pl.fenlalia.gjd.galveTro.locatingPermissions.view

import app.galvetro.model.PermissionsInfo
import app.findphone.permissions.PermissionIntent
import app.findphone.permissions.PermissionRequested
import app.findphone.permissions.PermissionType
import app.findphone.permissions.PermissionsLoaded
import app.findphone.permissions.ShowDataProcessingInfoIntent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.text.ClickableText
import androidx.compose.ui.text.AnnotatedString
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.utils.extensions.colorAttribute
import pl.fenlalia.gjd.widget.lineSeparator

/**
 * The column scrolls vertically so every row stays reachable on short screens. Each row's lambda
 * wraps its own PermissionType, so the caller needs only a single callback.
 */
@Composable
fun GalveTroPermissionScreen(
    permissionsInfo: PermissionsInfo,
    showDataProcessingInfo: () -> Unit,
    onAllowButtonClick: (PermissionIntent) -> Unit,
) = Column(
    Modifier
        .padding(dimensionResource(id = R.dimen.spacing_gjd))
        .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Top,
) {
    Text(
        text = stringResource(id = R.string.find_permissions_intro),
        style = MaterialTheme.typography.titleLarge,
    )
    Text(
        text = stringResource(id = R.string.find_permissions_desc),
        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_gjd_1)),
        style = MaterialTheme.typography.bodyLarge,
    )
    // clickable is applied before padding, so the vertical padding counts as part of the touch
    // area and the link is easier to hit.
    Text(
        text = stringResource(id = R.string.find_data_processing_title),
        modifier = Modifier
            .clickable {
                showDataProcessingInfo()
            }
            .padding(vertical = dimensionResource(id = R.dimen.spacing_gjd)),
        color = colorAttribute(R.attr.colorPrimary),
    )
    lineSeparator()
    // The granted flag selects what CheckMark draws. For example, locationPermission = true gives
    // a checked box and no allow link for this row.
    SinglePermissionView(
        iconRes = R.drawable.ic_location,
        title = stringResource(id = R.string.find_permission_list_location),
        granted = permissionsInfo.locationPermission,
        onAllowButtonClick = { onAllowButtonClick(PermissionRequested(PermissionType.LOCATION)) }
    )
    lineSeparator()
    SinglePermissionView(
        iconRes = R.drawable.ic_location_bg,
        title = stringResource(id = R.string.find_permission_list_background_location),
        granted = permissionsInfo.backgroundLocationPermission,
        onAllowButtonClick = { onAllowButtonClick(PermissionRequested(PermissionType.BACKGROUND_LOCATION)) }
    )
    lineSeparator()
    SinglePermissionView(
        iconRes = R.drawable.ic_battery_alert,
        title = stringResource(id = R.string.find_permission_list_battery_optimisation),
        granted = permissionsInfo.batteryOptimizationPermission,
        onAllowButtonClick = { onAllowButtonClick(PermissionRequested(PermissionType.BATTERY_OPTIMIZATION)) }
    )
    lineSeparator()
}

/**
 * The stateful overload links the view model to the stateless layout above.
 */
@Composable
fun GalveTroPermissionScreen(viewModel: GalveTroPermissionsViewModel) {
    // observeAsState without an initial value yields null until the LiveData emits, so the first
    // frames fall into the else branch.
    val viewState = viewModel.viewState.observeAsState().value
    // Any state other than PermissionsLoaded, including null and InitializeViewState, renders
    // nothing.
    when (viewState) {
        is PermissionsLoaded -> GalveTroPermissionScreen(
            permissionsInfo = viewState.permissionsInfo,
            showDataProcessingInfo = {
                viewModel.onIntent(ShowDataProcessingInfoIntent.INSTANCE)
            },
            onAllowButtonClick = {
                viewModel.onIntent(it)
            }
        )

        else -> Unit
    }
}

/**
 * Draws either a granted marker or an allow link, so onAllowButtonClick can only fire while the
 * permission is not granted.
 */
@Composable
fun CheckMark(
    granted: Boolean,
    onAllowButtonClick: () -> Unit,
) {
    if (granted) {
        // With onCheckedChange = null and enabled = false, the checkbox only displays status and
        // cannot be toggled by the user.
        Checkbox(
            checked = true,
            onCheckedChange = null,
            modifier = Modifier.padding(end = dimensionResource(id = R.dimen.spacing_gjd_1)),
            enabled = false,
            colors = CheckboxDefaults.colors(
                checkedColor = colorAttribute(R.attr.colorAccent),
                checkmarkColor = colorAttribute(R.attr.colorCheckmark)
            )
        )
    } else {
        ClickableText(
            text = AnnotatedString(stringResource(id = R.string.allow_button)),
            modifier = Modifier.background(Color.Transparent),
            style = TextStyle(
                color = colorAttribute(R.attr.colorPrimary),
                textAlign = TextAlign.Center
            ),
            onClick = {
                onAllowButtonClick()
            }
        )
    }
}

/**
 * clip is applied before background so the background fill follows the rounded corners. The tint
 * recolours the drawable to colorPrimary. A null contentDescription leaves the icon unannounced by
 * accessibility services.
 */
@Composable
fun PermissionIcon(iconRes: Int) = Image(
    painter = painterResource(id = iconRes),
    contentDescription = null,
    modifier = Modifier
        .clip(RoundedCornerShape(dimensionResource(id = R.dimen.spacing_gjd_4_8dp)))
        .background(colorAttribute(R.attr.colorEnabled)),
    colorFilter = ColorFilter.tint(color = colorAttribute(R.attr.colorPrimary))
)

@Composable
fun SinglePermissionView(
    iconRes: Int,
    title: String,
    granted: Boolean,
    onAllowButtonClick: () -> Unit,
) = Row(
    Modifier.wrapContentWidth(),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start,
) {
    // Produces one row: icon on the left, title in the middle, status or allow link on the right.
    PermissionIcon(iconRes)
    // weight(1f) gives the title all remaining width, which pushes CheckMark to the end of the
    // row.
    Text(
        text = title,
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen.spacing_gjd_1))
            .weight(1f)
    )
    CheckMark(granted, onAllowButtonClick)
}
