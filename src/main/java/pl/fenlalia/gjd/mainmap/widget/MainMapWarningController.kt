/*
 * Chooses which location-permission banner, if any, to show in a ComposeView on the main map, and
 * renders it with Compose. updateWarning checks feature availability, whether the item is a Child
 * on this phone, the permission helper's state and two dismissal flags stored in the
 * location-service preferences. It then either hides the view or sets its content to
 * GalveTroWarningContent with the matching text and click actions. Tapping a banner opens a system
 * settings page, and its close icon stores a dismissal flag that later calls read.
 */
package pl.fenlalia.gjd.mainmap.widget

import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.KoinServiceProvider as SharedPreferencesProvider
import app.core.VariantFeatures
import app.ui.extensions.hide
import app.ui.extensions.show
import galvetro.PermissionsHelper
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.tracker.beans.Localizable

class MainMapWarningController(
    private val context: Context,
    private val appFunctionsUtils: VariantFeatures,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    galveTroPermissionsHelper: PermissionsHelper
) {
    private val galveTroPermissionsHelper = galveTroPermissionsHelper

    /**
     * The checks run here, outside the composition, so a change to permissions or dismissal flags
     * only takes effect when this is called again.
     */
    fun updateWarning(localizable: Localizable, warningInfoView: ComposeView) {
        // Banners apply only to a Child entry that is this device, and only when VariantFeatures
        // reports the feature available; any other item hides the view.
        val shouldShowWarning = VariantFeatures.isGalveTroAvailable()
                && localizable is Child
                && localizable.isMyPhone()

        if (!shouldShowWarning) {
            warningInfoView.hide()
        } else {
            // Missing permissions take priority: while any is missing the precise-location banner
            // cannot appear, and once the permission banner has been dismissed the view falls
            // through to the final else and is hidden.
            if (!galveTroPermissionsHelper.hasAllPermissions()
                && !sharedPreferencesProvider.locationService.isPermissionsWarningClosed) {
                warningInfoView.show()
                // setContent replaces the previous composition, so switching between the two
                // banners needs no cleanup.
                warningInfoView.setContent {
                    MaterialTheme {
                        // NEW_TASK lets startActivity run from a context that may not be an
                        // Activity. Closing only writes the preference, so the banner stays on
                        // screen until updateWarning runs again.
                        GalveTroWarningContent(
                            text = R.string.main_map_single_line_warning_grant_permissions_warning,
                            iconResId = R.drawable.exit_fullscreen_text_icon,
                            onClick = {
                                context.startActivity(
                                    galveTroPermissionsHelper.getPermissionsPageIntent()
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                )
                            },
                            onCloseClick = {
                                sharedPreferencesProvider.locationService.isPermissionsWarningClosed = true
                            },
                        )
                    }
                }
            } else if (galveTroPermissionsHelper.hasAllPermissions()
                && !sharedPreferencesProvider.locationService.isPreciseLocationWarningClosed) {
                // Reached only with every permission granted. For example, complete permissions
                // with the precise warning still open show this banner, while complete permissions
                // with it closed hide the view.
                warningInfoView.show()
                warningInfoView.setContent {
                    MaterialTheme {
                        GalveTroWarningContent(
                            text = R.string.main_map_single_line_warning_handle_activate_precise_loc_warning,
                            iconResId = R.drawable.exit_fullscreen_text_icon,
                            onClick = {
                                context.startActivity(
                                    galveTroPermissionsHelper.getAccuratePermissionPageIntent()
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                )
                            },
                            onCloseClick = {
                                sharedPreferencesProvider.locationService.isPreciseLocationWarningClosed = true
                            },
                        )
                    }
                }
            } else warningInfoView.hide()
        }
    }
}

/**
 * Stateless banner row with the message filling the spare width, a trailing icon, and a close icon
 * that has its own click target.
 */
@Composable
private fun GalveTroWarningContent(
    @StringRes text: Int,
    @DrawableRes iconResId: Int,
    onClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // The whole row is clickable, so tapping the text or the first icon calls onClick.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(8.dp)
    ) {
        // weight(1f) gives the text all the width left after the two fixed 20dp icons.
        Column(
            verticalArrangement = Arrangement.Center,
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = stringResource(id = text),
                textAlign = TextAlign.Center,
                color = Color.Black,
                fontSize = 15.sp,
                modifier = Modifier.fillMaxWidth()
            )
        }
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            tint = Color.Black,
            modifier = Modifier
                .padding(end = 6.dp)
                .size(20.dp)
        )
        // Its own clickable consumes taps on the close icon, so those taps call onCloseClick
        // instead of the row's onClick.
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null, // decorative
            tint = Color.Black,
            modifier = Modifier
                .padding(all = 2.dp)
                .clickable { onCloseClick() }
                .size(20.dp)
        )
    }
}
