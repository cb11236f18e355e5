package app.util3

import android.text.method.LinkMovementMethod
import android.widget.TextView
import app.dialogs.HtmlUtils
import java.util.Locale

fun TextView.setHtmlText(text: String?) {
    // A null text leaves the current text unchanged.
    text?.let {
        this.text = HtmlUtils.fromHtml(it)
        // The lowercase check makes the href test case-insensitive. Text without links keeps its
        // default movement method.
        if (it.lowercase(Locale.ROOT).contains("href=")) {
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
