/*
 * Adapts the shared app list adapter for the parental control dashboard, passing the list, limit
 * and icon provider to the base unchanged and the dashboard activity as its last argument.
 * Whenever the base calls launchIntent, the intent is started for a result from that dashboard.
 */
package app.parentalcontrol

import android.content.Intent
import app.welsavel.AppListAdapter
import pl.fenlalia.gjd.image.AppIconProvider
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlFullDashboardActivity
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlApplication

class ParentalControlAppListAdapter(
        list: List<ParentalControlApplication>,
        val activity: ParentalControlFullDashboardActivity,
        limit: Long,
        provider: AppIconProvider
) : AppListAdapter(list, limit, provider, activity) {
    override fun launchIntent(pIntent: Intent) {
        // Starting for a result with request code 46 sends the launched screen's result back to
        // this dashboard activity.
        activity.startActivityForResult(pIntent, 46)
    }
}
