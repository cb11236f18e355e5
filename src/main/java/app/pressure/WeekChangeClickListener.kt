/*
 * Click listener that clears the widget's date picker, then calls its next or previous callback
 * with the widget's step, signed by direction.
 */
package app.pressure

import android.view.View
import pl.fenlalia.gjd.healthCard.pressure.widget.HistoryWeekChangerWidget

class WeekChangeClickListener(val widget: HistoryWeekChangerWidget, val direction: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // 0 moves forward by the widget's step, anything else moves back
        when (direction) {
            0 -> {
                widget.datePicker = null
                widget.nextClickListener?.invoke(widget.step)
            }
            else -> {
                widget.datePicker = null
                // The step is negated here, so a step of 7 reaches the previous callback as -7.
                widget.previousClickListener?.invoke(-widget.step)
            }
        }
    }
}
