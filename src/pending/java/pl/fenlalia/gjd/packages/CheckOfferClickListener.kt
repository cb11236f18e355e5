/*
 * Click handler that opens a page through the widget, using a string resource picked by option:
 * options 0 to 3 each use their own resource, and any other value uses a fifth.
 */
package pl.fenlalia.gjd.packages

import android.view.View

class CheckOfferClickListener(private val widget: CheckOfferWidget, private val option: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (option) {
            0 -> widget.openWebPage(widget.getStringResource(2132018256))
            1 -> widget.openWebPage(widget.getStringResource(2132018258))
            2 -> widget.openWebPage(widget.getStringResource(2132018257))
            3 -> widget.openWebPage(widget.getStringResource(2132018255))
            else -> widget.openWebPage(widget.getStringResource(2132018259))
        }
    }
}
