/*
 * Prepares each newly attached toggle icon: it reads the holder's current flag, shows the matching
 * drawable and installs a click listener bound to the holder.
 */
package app.map

import android.widget.ImageView
import kotlin.properties.ObservableProperty
import pl.fenlalia.gjd.R

class ArcViewUpdater(
    value: ImageView?,
    private val settings: ArcSettingsHolder
) : ObservableProperty<ImageView?>(value) {

    override fun afterChange(property: kotlin.reflect.KProperty<*>, oldValue: ImageView?, newValue: ImageView?) {
        // Detaching with null leaves the old view's image and listener as they were.
        if (newValue == null) return
        if (oldValue != newValue) {
            newValue.update(settings.arcInfoEnabled, settings)
        }
    }

    private fun ImageView.update(
        arcInfoEnabled: Boolean,
        settings: ArcSettingsHolder
    ) {
        // Drawable resource ids for the enabled and the disabled state
        val resId = if (arcInfoEnabled) {
            R.drawable.ic_arc_info_enabled
        } else {
            R.drawable.ic_arc_info_disabled
        }
        setImageResource(resId)
        // A new listener replaces any earlier listener on this view, so reattaching the same
        // holder adds no duplicates.
        setOnClickListener(ToggleClickListener(settings))
    }
}
