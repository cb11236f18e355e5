/*
 * Click listener for the history fragment that sends DismissEvent.INSTANCE to the fragment's view
 * model.
 */
package app.temperature2

import android.view.View
import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureHistoryFragment

class TemperatureHistoryClickListener(private val historyFragment: TemperatureHistoryFragment, private val option: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Both branches send the same intent, so every option value behaves alike.
        when (option) {
            0 -> {
                historyFragment.viewModel.handleIntent(DismissEvent.INSTANCE)
            }
            else -> {
                historyFragment.viewModel.handleIntent(DismissEvent.INSTANCE)
            }
        }
    }
}
