/*
 * Builds the location-settings header card from either ready-made display data or a view state.
 * The state-based overload picks a Setup function per state, each of which resolves string and
 * drawable resources into a LocationSettingsHeaderWidgetData and passes it to the data-based
 * overload, which draws it. Only the LocatingEnabledViewState path reads data from the state; the
 * other paths use fixed resources. The click callback is passed through unchanged at every level,
 * so the caller decides what the card's button does in each state.
 */
package pl.fenlalia.galveTro.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.locating.ui.BuyPackageViewState
import app.locating.ui.GrantPermissionsViewState
import app.locating.ui.IdleViewState
import app.locating.ui.LocatingDisabledViewState
import app.locating.ui.LocatingEnabledViewState
import app.locating.ui.GalveTroHeaderViewState
import app.galvetro.model.LocationSettingsHeaderWidgetData
import pl.fenlalia.gjd.R
import app.util.AppUtils

@Composable
fun LocationSettingsHeaderWidget(
    headerData: LocationSettingsHeaderWidgetData,
    onButtonClicked: () -> Unit
) {

    // The corner radius comes from a dimension resource, so it follows the app's resource
    // qualifiers rather than a fixed dp value.
    val shape = RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius))
    val colors = CardDefaults.cardColors(colorResource(id = R.color.colorGrey))
    // Zero default elevation leaves the card flat, with no shadow.
    val elevation = CardDefaults.cardElevation(
        defaultElevation = 0.dp
    )

    // Material3 Card lays out its content in a column, so image, title, optional description and
    // button stack vertically in that order.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        colors = colors,
        elevation = elevation
    ) {
        // A null content description marks the image as decorative, so accessibility services skip
        // it.
        Image(painter = painterResource(id = headerData.image), contentDescription = null)
        Text(text = headerData.title)
        // The description Text is emitted only when the description is non-null.
        headerData.description?.let { Text(text = it) }
        Button(onClick = onButtonClicked) {
            Text(text = headerData.buttonText)
        }
    }
}

@Composable
fun LocationSettingsHeaderWidget(
    viewState: GalveTroHeaderViewState,
    onButtonClicked: () -> Unit
){
    // The three object states are matched by equality, while LocatingEnabledViewState is matched
    // by type because it carries data. Idle and any other state emit nothing, so no card appears.
    when (viewState) {
        GrantPermissionsViewState -> SetupGrantPermissionsViewState(onButtonClicked)
        LocatingDisabledViewState -> SetupLocatingDisabledViewState(onButtonClicked)
        BuyPackageViewState -> SetupBuyPackageViewState(onButtonClicked)
        is LocatingEnabledViewState -> SetupInitializeViewState(onButtonClicked, viewState)
        IdleViewState -> {}
        else -> {}
    }
}

@Composable
fun SetupInitializeViewState(onButtonClicked: () -> Unit, viewState: LocatingEnabledViewState) {

    val model = viewState.myPhoneLocationData
    val phone = viewState.phoneNumber
    // Branch order matters: an inactive precise location overrides every activation case, and an
    // activated current phone wins over a known model name. For example, with precise location
    // off, the description is just the phone number passed through AppUtils.joinWithSpaces, even
    // if a phone is activated.
    val description = when {
        model.isPreciseLocationActive.not() -> {
            AppUtils.joinWithSpaces(phone)
        }

        model.isCurrentPhoneActivated -> {
            stringResource(
                R.string.locating_widget_header_card_description,
                stringResource(R.string.locating_this_device),
                phone
            )
        }

        // The three template branches fill the first placeholder with the device label and the
        // second with the phone number.
        model.activatedPhoneModel != null -> {
            stringResource(
                R.string.locating_widget_header_card_description,
                model.activatedPhoneModel,
                phone
            )
        }

        else -> {
            stringResource(
                R.string.locating_widget_header_card_description,
                stringResource(R.string.locating_a_paired_device),
                phone
            )
        }
    }

    val data = LocationSettingsHeaderWidgetData(
        image = R.drawable.ic_idle_phone,
        title = stringResource(R.string.locating_widget_header_card_title),
        description = description,
        buttonText = stringResource(R.string.locating_widget_header_card_button_paired_devices)
    )

    LocationSettingsHeaderWidget(data, onButtonClicked)
}

@Composable
fun SetupGrantPermissionsViewState(onButtonClicked: () -> Unit) {
    val data = LocationSettingsHeaderWidgetData(
        image = R.drawable.ic_inactive_phone_with_warning_sign,
        title = stringResource(R.string.locating_widget_header_card_title_permissions_missing),
        description = stringResource(R.string.locating_widget_header_card_description_permissions_missing),
        buttonText = stringResource(R.string.locating_widget_header_card_action_button_permissions_missing),
    )

    LocationSettingsHeaderWidget(data, onButtonClicked)
}

@Composable
fun SetupLocatingDisabledViewState(onButtonClicked: () -> Unit) {
    val data = LocationSettingsHeaderWidgetData(
        image = R.drawable.ic_inactive_phone_with_warning_sign,
        title = stringResource(R.string.locating_widget_header_card_title_not_renewed),
        description = stringResource(R.string.locating_widget_header_card_description_not_renewed),
        buttonText = stringResource(R.string.locating_widget_header_card_action_button_permissions_missing),
    )

    LocationSettingsHeaderWidget(data, onButtonClicked)
}

@Composable
fun SetupBuyPackageViewState(onButtonClicked: () -> Unit) {
    // No description is passed, so the data class default is used; if that default is null, the
    // card shows no description line.
    val data = LocationSettingsHeaderWidgetData(
        image = R.drawable.ic_inactive_phone_with_warning_sign,
        title = stringResource(R.string.locating_widget_header_card_title_not_renewed),
        buttonText = stringResource(R.string.locating_widget_header_card_action_button_purchase_package)
    )
    LocationSettingsHeaderWidget(data, onButtonClicked)
}
