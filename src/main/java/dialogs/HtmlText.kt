package dialogs

import android.text.Spanned
import app.dialogs.HtmlUtils

/** This text read as HTML (the app's tag handling of `HtmlUtils`). */
fun String.toHtml(): Spanned = HtmlUtils.fromHtml(this)
