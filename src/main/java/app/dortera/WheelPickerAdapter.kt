package app.dortera

import pl.fenlalia.gjd.adapter.TwoDigitNumericAdapter

/**
 * Names a time wheel's positions as two digits; the wheel is sized for its largest value.
 */
class WheelPickerAdapter(private val maxValue: Int) : TwoDigitNumericAdapter() {
    override fun getDefaultValue(): Int = maxValue
}
