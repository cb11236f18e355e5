/*
 * Handles clicks for the given fragment by index. Index 0 navigates up, and any other index sends
 * SyncIntent to the fragment's view model.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

import android.view.View
import app.cyclic.schedule.SyncIntent

class HolterModeClickListener(
    val fragment: EnableHolterModeCyclicBloodMeasureFragment,
    val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                fragment.navigator.navController.navigateUp()
            }
            else -> fragment.viewModel.handleIntent(SyncIntent)
        }
    }
}
