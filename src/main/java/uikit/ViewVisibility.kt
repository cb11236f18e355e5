package uikit

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Pads a view by the window insets of the given types (WindowInsetsCompat.Type bits). */
object ViewVisibility {
    @JvmStatic
    fun applyInsets(view: View, types: List<Int>) {
        val mask = types.fold(0) { acc, type -> acc or (1 shl type) }
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(mask)
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            WindowInsetsCompat.CONSUMED
        }
    }
}
