package app.locationsharing.link

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.locationsharing.view.SelectExpirationTimeView

class ExpirationTimeObserver(
    initialValue: Any?,
    private val view: SelectExpirationTimeView
) : ObservableProperty<Any?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        // A change to null also triggers a refresh.
        if (oldValue != newValue) {
            val list = newValue as List<*>?

            view.apply {
                view.refreshDrawableState()
            }
        }
    }
}
