/*
 * Read access to a property value, given its owning object and a PropertyModifiers descriptor.
 */
package app.property;

import app.ui.delegates.PropertyModifiers;

public interface ReadOnlyProperty {
    Object getValue(Object thisRef, PropertyModifiers property);
}
