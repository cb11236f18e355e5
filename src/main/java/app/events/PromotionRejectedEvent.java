/*
 * Singleton operator-promotion event with name "operator_promotion_rejected" and no label.
 */
package app.events;

public final class PromotionRejectedEvent extends OperatorPromotionEvent {
    public static final PromotionRejectedEvent INSTANCE = new PromotionRejectedEvent();

    private PromotionRejectedEvent() {
        super("operator_promotion_rejected", null);
    }

    @Override
    public String toString() {
        return "PromotionRejected";
    }

    @Override
    public int hashCode() {
        // The hash is a fixed constant. Every instance of this type is equal under equals, so one
        // constant is enough for the hash contract.
        return -17919579;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof PromotionRejectedEvent;
    }
}
