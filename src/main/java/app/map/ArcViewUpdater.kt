package app.map

import android.widget.ImageView
import kotlin.properties.ObservableProperty

class ArcViewUpdater(
    value: ImageView?,
    private val settings: ArcSettingsHolder
) : ObservableProperty<ImageView?>(value) {

    /**
     * Binding a new view sets its icon from the current state and attaches the click listener.
     * Rebinding the same view does nothing.
     */
    override fun afterChange(property: kotlin.reflect.KProperty<*>, oldValue: ImageView?, newValue: ImageView?) {
        if (newValue == null) return
        if (oldValue != newValue) {
            newValue.update(settings.arcInfoEnabled, settings)
        }
    }

    /**
     * Only a newly bound view gets the listener, which holds the settings.
     */
    private fun ImageView.update(
        arcInfoEnabled: Boolean,
        settings: ArcSettingsHolder
    ) {
        // Drawable resource ids for the enabled and the disabled state
        val resId = if (arcInfoEnabled) {
            2131231211
        } else {
            2131231154
        }
        setImageResource(resId)
        setOnClickListener(ToggleClickListener(settings))
    }
}
