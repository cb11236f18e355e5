package widgets

import android.widget.CompoundButton

/**
 * A compound radio item that hands its radio button's check listener on, so that
 * CustomRadioButtonGroup keeps one item checked at a time.
 */
interface CheckableItem {
    fun setOnCheckedChangeListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener)
}
