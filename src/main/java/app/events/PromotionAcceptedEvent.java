/*
 * Single shared OperatorPromotionEvent named "operator_promotion_accepted" with a null second
 * argument.
 */
package app.events;

public final class PromotionAcceptedEvent extends OperatorPromotionEvent {

    public static final PromotionAcceptedEvent INSTANCE = new PromotionAcceptedEvent();

    private PromotionAcceptedEvent() {
        super("operator_promotion_accepted", null);
    }

    public final String toString() {
        // Text omits the "Event" suffix of the class name.
        return "PromotionAccepted";
    }

    public final int hashCode() {
        return -1555948338;
    }

    public final boolean equals(Object param) {
        if (this != param) {
            // Any object of this class is equal; the private constructor makes INSTANCE the only
            // one.
            if (!(param instanceof PromotionAcceptedEvent)) {
                return false;
            }
        }

        return true;
    }
}
