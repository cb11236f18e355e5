/*
 * Replaces the tail of the TextView text with each picked value.
 */
package app.dortera

import android.widget.TextView
import app.ui.PickerCallback
import com.super_rabbit.wheel_picker.WheelPicker

internal class SuffixValueListener(private val textView: TextView) : PickerCallback {

    override fun onPicked(picker: WheelPicker, oldVal: String, newVal: String) {
        // Keeps the first three characters, so "09:30" with "45" picked becomes "09:45"; shorter
        // text throws.
        val currentText = textView.text.subSequence(0, 3).toString()
        textView.text = "$currentText$newVal"
    }
}
