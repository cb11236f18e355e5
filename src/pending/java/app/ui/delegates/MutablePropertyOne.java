package app.ui.delegates;

public interface MutablePropertyOne extends OneArgProperty, PropertyModifiers {
    /**
     * Setter takes the receiver and the new value, one more than the getter.
     */
    TwoArgFlaggedFunction getSetter();
}
