package app.dialogs

import android.text.Spanned

/** The string read as HTML, the way HtmlUtils reads it. */
fun String.fromHtml(): Spanned = HtmlUtils.fromHtml(this)
