package app.saturation2

import android.view.View
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationHistoryFragment

class FragmentClickListener(
  private val fragment: SaturationHistoryFragment,
  private val position: Int
) : View.OnClickListener {
  /**
   * view is ignored; fragment.viewModel is read at click time, not at construction.
   */
  override fun onClick(view: View?) {
    when(position) {
      0 -> fragment.viewModel.processIntent(ClickIntent)
      else -> fragment.viewModel.processIntent(ClickIntent)
    }
  }
}
