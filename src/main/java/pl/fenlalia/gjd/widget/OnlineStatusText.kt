package pl.fenlalia.gjd.widget

import android.widget.TextView

/** Writes a tracker's online status into its text view. */
object OnlineStatusText {
    @JvmStatic
    fun set(view: TextView, text: String) {
        view.text = text
    }
}
