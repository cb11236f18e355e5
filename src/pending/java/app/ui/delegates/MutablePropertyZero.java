package app.ui.delegates;

public interface MutablePropertyZero extends ZeroArgProperty, PropertyModifiers {
    /**
     * No receiver, so the setter takes only the new value.
     */
    OneArgFlaggedFunction getSetter();
}
