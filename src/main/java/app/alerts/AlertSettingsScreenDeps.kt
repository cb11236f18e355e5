/*
 * Holds the fragment, health card navigator and snackbar error handler together, so they can be
 * passed as one value.
 */
package app.alerts

import androidx.fragment.app.Fragment
import app.healthcard.nav.HealthCardNavigator
import app.ui.error.SnackbarErrorHandler

class AlertSettingsScreenDeps(
    val fragment: Fragment,
    val navigator: HealthCardNavigator,
    val commonErrorUIHandler: SnackbarErrorHandler
)
