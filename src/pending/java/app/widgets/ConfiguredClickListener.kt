/*
 * On click, runs one of two actions chosen by kind, casting owner and argument to the types that
 * action needs.
 */
package app.widgets

import android.view.View
import pl.fenlalia.gjd.widget.LabeledFloatingButton
import app.zones.ZoneListAdapter
import zonemodel.ZoneListItem

class ConfiguredClickListener(
    private val kind: Int,
    private val owner: Any,
    private val argument: Any,
    ) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Kind 0 passes the listener to the labeled button's click-and-notify helper. Any other
        // kind emits the item's zone on the adapter's click subject. A wrong owner or argument
        // type throws on the cast.
        when (kind) {
            0 -> {
                LabeledFloatingButton.performClickAndNotify(owner as LabeledFloatingButton, argument as View.OnClickListener)
            }
            else -> {
                (owner as ZoneListAdapter).clickSubject.onNext((argument as ZoneListItem).zone)
            }
        }
    }
}
