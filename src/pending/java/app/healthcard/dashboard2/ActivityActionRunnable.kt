/*
 * Packs four deferred actions into one Runnable, chosen by kind. Kind 0 registers the activity's
 * destination listener on its NavController, kinds 1 and 2 scroll a parental control fragment to
 * the bottom, and any other value sends a ping from a service. target is cast to the type each
 * kind needs, so a mismatched pair fails with ClassCastException when run.
 */
package app.healthcard.dashboard2

import android.content.ComponentCallbacks
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardActivity
import pl.fenlalia.gjd.parentalControl.view.ParentalControlDailyTimeLimitFragment
import pl.fenlalia.gjd.parentalControl.view.ParentalControlTimeToSleepFragment
import pl.fenlalia.gjd.service.AbstractPingService

class ActivityActionRunnable(private val target: ComponentCallbacks, private val kind: Int): Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as DashboardHealthCardActivity
                activity.navController.addOnDestinationChangedListener(activity.destinationChangedListener)
            }
            1 -> {
                ParentalControlDailyTimeLimitFragment.scrollToBottom(target as ParentalControlDailyTimeLimitFragment)
            }
            2 -> {
                ParentalControlTimeToSleepFragment.scrollToBottom(target as ParentalControlTimeToSleepFragment)
            }
            else -> {
                (target as AbstractPingService).sendPing()
            }
        }
    }

}
