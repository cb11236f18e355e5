/*
 * Builds a TextView that shows styled text in the default typeface with the given style. Gravity,
 * text appearance and text color are applied only when each is given, and links respond to taps
 * only when href qualifies.
 */
package pl.fenlalia.gjd.utils.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import app.settings.AppUtils

private class HtmlTextViewFactory(
    private val text: Spanned,
    private val style: Int,
    val gravity: Int?,
    val textAppearance: Int?,
    val href: String,
    val textColor: Int?
) : (Context) -> TextView {
    override fun invoke(context: Context): TextView {
        return TextView(context).apply {
            text = this@HtmlTextViewFactory.text
            setTypeface(Typeface.DEFAULT, style)
            this@HtmlTextViewFactory.gravity?.let { this.gravity = it }
            textAppearance?.let { TextViewCompat.setTextAppearance(this, it) }
            // Links react to taps only when href contains the substring "href". Otherwise the
            // spans are shown but don't respond.
            if (href.contains("href")) {
                movementMethod = LinkMovementMethod.getInstance()
            }
            // Set after the text appearance, so this color takes precedence over any color the
            // appearance sets.
            textColor?.let { this.setTextColor(AppUtils.getColorCompat(it, context)) }
        }
    }
}
