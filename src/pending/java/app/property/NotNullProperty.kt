package app.property

import app.ui.delegates.PropertyModifiers

/**
 * A property delegate whose value must be set before it is read
 */
class NotNullProperty:MutableProperty{
    /**
     * Null means not yet set; setValue takes only non-null values, so it never returns to null.
     */
    private var value:Any? = null

    override fun getValue(thisRef: Any?, property: PropertyModifiers): Any {
        return value ?: throw IllegalStateException(
            "Property ${property.name} should be initialized before get.")
    }
    override fun setValue(thisRef: Any?, property: PropertyModifiers, value:Any) {
        this.value = value
    }

    override fun toString() = "NotNullProperty(${
    value?.let { "value=$it" } ?: "value not initialized yet"})"
}
