/*
 * Updates the activity's action bar whenever the health-card navigation destination changes. On
 * the dashboard start destination in the plus flavour it sets the ic_back up indicator; on any
 * other destination it resets the indicator to the default. Both paths show the title and the Up
 * button.
 */
package pl.fenlalia.gjd.healthCard.dashboard.view

import androidx.navigation.NavDestination
import app.core.AppVariantChecks
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.utils.AppVariants

internal class DestinationChangeAction(
    val activity: DashboardHealthCardActivity,
    val destination: NavDestination,
) : () -> Unit {
    override fun invoke() {
        when (destination.id) {
            R.id.dashboardHealthCardFragment -> {
                // Outside the plus flavour, the dashboard destination leaves the action bar as it
                // was.
                AppVariantChecks.runIfPlusFlavour(AppVariants.HEALTHY_FAMILY) {
                    val actionBar = activity.supportActionBar
                    actionBar?.run {
                        setHomeAsUpIndicator(R.drawable.ic_back)
                        setDisplayShowTitleEnabled(true)
                        setDisplayHomeAsUpEnabled(true)
                    }
                }
            }

            else -> activity.supportActionBar?.run {
                setHomeAsUpIndicator(null)
                setDisplayShowTitleEnabled(true)
                setDisplayHomeAsUpEnabled(true)
            }
        }
    }
}
