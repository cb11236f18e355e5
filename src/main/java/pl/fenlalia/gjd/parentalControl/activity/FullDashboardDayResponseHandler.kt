/*
 * Receives a full dashboard response and hands its application usage list to the activity for
 * display. It then disposes the config of the progress holder it was built with.
 */
package pl.fenlalia.gjd.parentalControl.activity

import app.core.ConfigHolder
import pl.fenlalia.gjd.communication.frames.response.GetFullDashboardResponse

internal class FullDashboardDayResponseHandler(
    private val activity: ParentalControlFullDashboardActivity,
    private val progressConfig: ConfigHolder
) : (GetFullDashboardResponse) -> Unit {

    override fun invoke(response: GetFullDashboardResponse) {
        val usageData = response.applicationUsage
        activity.setUsageList(usageData)
        // This runs only after the list is set, so the progress config stays live until the usage
        // data is shown.
        progressConfig.config.dispose()
    }
}
