/*
 * A click listener bound to a position that forwards each click to the fragment's view model;
 * position zero and every other position both send ToggleWeekViewIntent.
 */
package app.saturation2

import android.view.View
import saturationstate.ToggleWeekViewIntent
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationHistoryFragment

class FragmentClickListener(
  private val fragment: SaturationHistoryFragment,
  private val position: Int
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when(position) {
      0 -> fragment.viewModel.handleIntent(ToggleWeekViewIntent)
      else -> fragment.viewModel.handleIntent(ToggleWeekViewIntent)
    }
  }
}
