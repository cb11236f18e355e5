package app.property

import app.ui.delegates.PropertyModifiers

/**
 * Implements the Observer delegate
 */
abstract class ObservableProperty(private var value:Any?) : MutableProperty{
    /**
     * The callback which is called after the change of the property is made. The value of the
     * property has already been changed when this callback is invoked
     * @param oldValue the value of the property before the change
     * @param newValue the value of the property after the change
     */
    open fun afterChange(oldValue: Any?, newValue: Any?, property: PropertyModifiers){}
    override fun getValue(thisRef: Any?, property: PropertyModifiers):Any? = value
    override fun setValue(thisRef: Any?, property: PropertyModifiers, value:Any?) {
        // The old value is captured before being overwritten, so afterChange receives both values.
        val oldValue = this.value

        this.value = value

        // Runs on every set, even when the new value equals the old one.
        afterChange(oldValue, value, property)
    }

    override fun toString() = "ObservableProperty(value=$value)"
}
