/*
 * Observable property that calls the listener with the new value and property name.
 */
package app.core

import app.dialogs.PropertyChangeListener
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class NotifyingProperty<T>(initialValue: T, private val callback: PropertyChangeListener, private val propertyName: String) : ObservableProperty<T>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        // If an assignment leaves the value equal to the old one, the listener is not called.
        if (oldValue != newValue) {
            callback.onPropertyChanged(newValue, propertyName)
        }
    }
}
