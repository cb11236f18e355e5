/*
 * On every navigation destination change, runs ListenerChangeDestinationFragmentAction with the
 * new destination and the activity, but only through runIfPlusFlavour for the HEALTHY_FAMILY
 * variant.
 */
package pl.fenlalia.gjd.healthCard.dashboard.view

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import pl.fenlalia.gjd.utils.AppVariants
import variants.runIfPlusFlavour

class HealthCardDestinationListener(val activity: DashboardHealthCardActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController,
                                      destination: NavDestination,
                                      arguments: Bundle?) {
        // The controller and arguments are ignored.
        runIfPlusFlavour(AppVariants.HEALTHY_FAMILY, ListenerChangeDestinationFragmentAction(destination, activity))
    }
}
