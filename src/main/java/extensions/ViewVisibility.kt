package extensions

import android.view.View

/** Visible when [condition] holds, else [hiddenVisibility] (GONE or INVISIBLE). */
fun View.showIf(hiddenVisibility: Int, condition: Boolean) {
    visibility = if (condition) View.VISIBLE else hiddenVisibility
}
