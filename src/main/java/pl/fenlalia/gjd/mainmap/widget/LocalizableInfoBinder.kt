package pl.fenlalia.gjd.mainmap.widget

import android.widget.TextView
import pl.fenlalia.tracker.beans.Localizable

/** Writes the selected localizable's location description into the bottom sheet. */
class LocalizableInfoBinder {
    fun bind(localizable: Localizable, view: TextView) {
        view.text = localizable.locationDescription
    }
}
