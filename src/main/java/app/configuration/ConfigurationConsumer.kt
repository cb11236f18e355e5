package app.configuration

import app.parentalcontrol.DashboardResultConsumer
import app.parentalcontrol2.ParentalDashboardData
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlDashboardActivity

/**
 * Consumes the awaited remote configuration; [action] picks the case. Case 3: the child's phone is
 * not configured yet, so the not-configured page plays the intro video for the phone in [data]
 * (model, then manufacturer, then the general one) and shows the contact text.
 */
class ConfigurationConsumer(
    val action: Int,
    val activity: ParentalControlDashboardActivity,
    val data: ParentalDashboardData,
) : io.reactivex.functions.Consumer<Any?> {

    override fun accept(value: Any?) {
        when (action) {
            3 -> {
                ParentalControlDashboardActivity.playIntroVideo(activity, data)
                DashboardResultConsumer(activity, 0).accept(value)
            }
        }
    }
}
