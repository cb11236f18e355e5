/*
 * Fills a view with text formatted from a template and the arguments the handler parses, then
 * rendered from HTML. It hides the view when that text is missing or empty.
 */
package pl.fenlalia.gjd.utils

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.ui.extensions.hide
import app.dialogs.HtmlUtils
import views.RemoteTextView
internal class RemoteViewUpdateAction(
    private val visible: Boolean,
    private val view: View,
    private val template: String?,
    private val handler: RemoteViewConfigHandler,
    private val formatArgs: String,
) : Function0<Unit> {
    override fun invoke() {
        // The flag can only make the view visible; false leaves the current visibility unchanged.
        if (this.visible) {
            this.view.visibility = View.VISIBLE
        }
        val template = this.template
        // A null template skips formatting, so value stays null and the else branch hides the
        // view.
        val formatted =
            template?.let {
                String.format(
                    it,
                    *this.handler.additionalParamsProvider.parseArgs(this.formatArgs),
                )
            }
        val value = formatted?.let(HtmlUtils::fromHtml)
        when {
            value?.isNotEmpty() == true -> {
                when (val view = this.view) {
                    is TextView -> {
                        view.text = value
                    }
                    is RemoteTextView -> {
                        view.setRemoteText(value)
                    }
                    is WebView -> {
                        // A WebView loads the formatted HTML string itself, not the rendered
                        // value; a view of any other type is left untouched.
                        view.loadData(formatted, "text/html", "UTF-8")
                    }
                }
            }
            // No text to show: the view is hidden
            else -> this.view.hide()
        }
    }
}
