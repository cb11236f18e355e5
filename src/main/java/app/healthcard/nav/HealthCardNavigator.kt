/*
 * Wraps a NavController with one call per screen the health card dashboard can open. Each call
 * builds the generated directions object for its action and passes along a tracker id holder,
 * health card args or dialog data. All calls act on the controller's current destination, so they
 * work only while that destination defines the matching action.
 */
package app.healthcard.nav

import androidx.navigation.FloatingWindow
import androidx.navigation.NavController
import app.healthcard.dashboard2.ActionDashboardHealthCardFragmentToBloodSaturationFragment
import app.healthcard.dashboard2.ActionDashboardHealthCardFragmentToBodyTemperatureFragment
import app.healthcard.dashboard2.ActionDashboardHealthCardFragmentToCyclicBloodMeasureSettingsFragment
import app.healthcard.dashboard2.ActionDashboardHealthCardFragmentToFallDownSensitivitySettingsFragment
import app.healthcard.dashboard2.DashboardHealthCardToHealthDataAlertsSettingsDirections
import app.healthcard.dashboard2.DashboardHealthCardToMedicationReminderDirections
import app.healthcard.dashboard2.DashboardHealthCardToSimpleConfirmDialogDirections
import app.healthcard.dashboard2.ToCalibrationProcessInitDirections
import app.healthcard.dashboard2.ToPressureMainDirections
import app.healthcard.dashboard2.ToPulseMainDirections
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.dialogs.simpleConfirmDialog.SimpleConfirmDialogData
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs
import pl.fenlalia.gjd.healthCard.alertSettings.view.ToSimpleConfirmDialogDirections

class HealthCardNavigator(private val navigator: NavController) {

    // navigate to showing confirm dialog with given data, unless a floating window is already shown
    fun showConfirmDialog(dialogData: SimpleConfirmDialogData) {
        // Dialog destinations implement FloatingWindow, so this check drops a second request
        // instead of stacking another dialog over one already shown.
        if(navigator.currentDestination !is FloatingWindow) {
            navigator.navigate(ToSimpleConfirmDialogDirections(dialogData))
        }
    }

    // navigate up from the current destination
    fun goBack() {
        // The Boolean that navigateUp returns is discarded, so callers can't tell whether the back
        // stack moved.
        navigator.navigateUp()
    }

    // the dashboard's ways to each feature, by the graph's actions from the dashboard
    fun toHealthCard(args: HealthCardArgs) = navigator.navigate(ToCalibrationProcessInitDirections(args))
    fun toPulseMainFragment(trackerIdHolder: TrackerIdHolder) = navigator.navigate(ToPulseMainDirections(trackerIdHolder))
    fun toPressureMainFragment(trackerIdHolder: TrackerIdHolder) = navigator.navigate(ToPressureMainDirections(trackerIdHolder))
    fun toBloodSaturationFragment(trackerIdHolder: TrackerIdHolder) =
        navigator.navigate(ActionDashboardHealthCardFragmentToBloodSaturationFragment(trackerIdHolder))
    fun toBodyTemperatureFragment(trackerIdHolder: TrackerIdHolder) =
        navigator.navigate(ActionDashboardHealthCardFragmentToBodyTemperatureFragment(trackerIdHolder))
    fun toMedicationReminder(trackerIdHolder: TrackerIdHolder) =
        navigator.navigate(DashboardHealthCardToMedicationReminderDirections(trackerIdHolder))
    fun toHealthDataAlertSettings(trackerIdHolder: TrackerIdHolder) =
        navigator.navigate(DashboardHealthCardToHealthDataAlertsSettingsDirections(trackerIdHolder))
    fun toCyclicMeasurements(trackerIdHolder: TrackerIdHolder) =
        navigator.navigate(ActionDashboardHealthCardFragmentToCyclicBloodMeasureSettingsFragment(trackerIdHolder))
    fun toFallDownSensor(trackerIdHolder: TrackerIdHolder) =
        navigator.navigate(ActionDashboardHealthCardFragmentToFallDownSensitivitySettingsFragment(trackerIdHolder))
    /**
     * Unlike showConfirmDialog, this navigates with no FloatingWindow check, so it opens the
     * dialog even when one is already shown.
     */
    fun toDashboardCloseConfirmDialog(dialogData: SimpleConfirmDialogData) =
        navigator.navigate(DashboardHealthCardToSimpleConfirmDialogDirections(dialogData))

} // class HealthCardNavigator
