/*
 * Lets one listener class serve several controls on the full dashboard. Each instance is fixed to
 * a code and calls the matching highlight method of the activity on every click, ignoring which
 * view was clicked.
 */
package app.parentalcontrol

import android.view.View

import pl.fenlalia.gjd.parentalControl.activity.ParentalControlFullDashboardActivity

/**
 * Obsługa kliknięć na pełnym dashboardzie.
 *
 * [action] wybiera wywoływaną akcję:
 *   0 = highlightToday, 1 = stepHighlight(true), inne = stepHighlight(false).
 */
class FullDashboardClickListener(
    val activity: ParentalControlFullDashboardActivity,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.highlightToday()
            }
            1 -> {
                activity.stepHighlight(true)
            }
            else -> {
                activity.stepHighlight(false)
            }
        }
    }
}
