package app.parentalcontrol

import pl.fenlalia.gjd.parentalControl.activity.ParentalControlWebLimitsActivity

/**
 * Akcje wykonywane po sprawdzeniu poziomu dostępu (przekazywane jako callbacki
 * checkAccess): parzyste włączają blokadę, nieparzyste odznaczają przełącznik.
 */
class WebLimitsDeferredAction(
    val activity: ParentalControlWebLimitsActivity,
    val action: Int,
) : Runnable {

    /**
     * Only checkAccess runs these. Any value above 2 falls to the else branch and unchecks the
     * video switch.
     */
    override fun run() {
        when (action) {
            0 -> {
                activity.webLimits.socialMedia = true
            }
            1 -> {
                activity.binding.viewRecommendationsSwitch.setChecked(false)
            }
            2 -> {
                activity.webLimits.chat = true
            }
            else -> {
                activity.binding.earlySwitch.setChecked(false)
            }
        }
    }

}
