/*
 * Handles the result of an activity launched from the dashboard fragment, with kind choosing which
 * result code matters. Kind 0 reacts only to code -30 and moves the widget to the none state.
 * Every other kind reacts only to -46 and moves it to loading. Any other code, including RESULT_OK
 * and RESULT_CANCELED, changes nothing.
 */
package app.healthcard.dashboard2

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dashboard.healthcard.WidgetStateLoading
import app.dashboard.healthcard.WidgetStateNone
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment

class DashboardResultCallback(
    private val fragment: DashboardHealthCardFragment,
    private val kind: Int
): ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                fragment.apply {
                    if (result.resultCode == -30) {
                        this.viewModel.handleEvent(WidgetStateNone.INSTANCE)
                    }
                }
            }
            else -> {
                fragment.apply {
                    if (result.resultCode == -46) {
                        this.viewModel.handleEvent(WidgetStateLoading.INSTANCE)
                    }
                }
            }
        }
    }

}
