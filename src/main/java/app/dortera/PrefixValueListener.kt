/*
 * Replaces the leading part of the TextView text with each value picked on the wheel.
 */
package app.dortera

import android.widget.TextView
import app.ui.PickerCallback
import com.super_rabbit.wheel_picker.WheelPicker

internal class PrefixValueListener(private val textView: TextView) : PickerCallback {

    override fun onPicked(picker: WheelPicker, oldVal: String, newVal: String) {
        // Keeps the text from index 2 onward, so "09:30" with "11" picked becomes "11:30"; text
        // shorter than two characters throws.
        val currentText = textView.text.subSequence(2, textView.text.length).toString()
        textView.text = "$newVal$currentText"
    }
}
