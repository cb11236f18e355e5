/*
 * Keeps a holder's arc-info flag in step with its settings changer and its toggle icon. Each real
 * change is written to arcSettingsChanger, and then the attached ImageView, if any, switches
 * between the enabled and disabled drawable.
 */
package app.map

import android.widget.ImageView
import kotlin.properties.ObservableProperty
import pl.fenlalia.gjd.R

class ArcSettingsEnabledDelegate(
    value: Boolean,
    private val settings: ArcSettingsHolder
) : ObservableProperty<Boolean>(value) {

    override fun afterChange(property: kotlin.reflect.KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue != newValue) {
            settings.arcSettingsChanger.arcInfoEnabled = newValue
            // With no view attached nothing is drawn here; ArcViewUpdater sets the icon once a
            // view arrives.
            settings.view?.update(newValue)
        }
    }

    private fun ImageView.update(arcInfoEnabled: Boolean) {
        // Drawable resource ids for the enabled and the disabled state
        val resId = if (arcInfoEnabled) {
            R.drawable.ic_arc_info_enabled
        } else {
            R.drawable.ic_arc_info_disabled
        }
        setImageResource(resId)
    }
}
