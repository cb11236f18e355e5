/*
 * Picks a calibration screen based on which health-card dashboard is the NavController's current
 * destination and passes the same HealthCardArgs along. The pressure and blood dashboards lead to
 * pressure calibration, and the pulse dashboard leads to pulse calibration. Any other destination,
 * or none at all, only logs a debug message and does not navigate.
 */
package app.healthcard.navigation

import androidx.navigation.NavController
import app.dialogs.AppLogger
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs
import pl.fenlalia.gjd.healthCard.pressure.view.ActionBloodDashboardToPressureCalibration
import pl.fenlalia.gjd.healthCard.pressure.view.ActionDashboardToPressureCalibration
import pl.fenlalia.healthCard.pulse.view.ActionPulseDashboardToPulseCalibration

class HealthCardNavigator(
    private val navigator: NavController
) {

    fun navigateToHealthCard(args: HealthCardArgs) {
        when (navigator.currentDestination?.id) {
            R.id.healthCardDashboardFragment -> navigator.navigate(ActionDashboardToPressureCalibration(args))
            R.id.healthCardDashboardBloodFragment -> navigator.navigate(ActionBloodDashboardToPressureCalibration(args))
            R.id.healthCardDashboardPulseFragment -> navigator.navigate(ActionPulseDashboardToPulseCalibration(args))
            else -> AppLogger.logDebug(this, "Navigation to calibration process not found")
        }
    }
}
