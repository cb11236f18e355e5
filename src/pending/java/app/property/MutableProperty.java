/*
 * Adds write access with setValue to a ReadOnlyProperty, given the owner and descriptor.
 */
package app.property;

import app.ui.delegates.PropertyModifiers;

public interface MutableProperty extends ReadOnlyProperty {
    void setValue(Object thisRef, PropertyModifiers property, Object value);
}
