/*
 * Operator-promotion event that keeps the acknowledge mode that was shown. Its label is the mode's
 * toString, or null when the mode is null.
 */
package app.events;

import pl.fenlalia.gjd.subscriptionsPromotion.data.AcknowledgeMode;

public final class PromotionShownEvent extends OperatorPromotionEvent {
    public final AcknowledgeMode acknowledgeMode;

    public PromotionShownEvent(final AcknowledgeMode acknowledgeMode) {
        super("operator_promotion_shown", (acknowledgeMode != null) ? acknowledgeMode.toString() : null);
        this.acknowledgeMode = acknowledgeMode;
    }

    @Override
    public String toString() {
        return "PromotionShown(acknowledgeMode=" + this.acknowledgeMode + ")";
    }

    @Override
    public int hashCode() {
        final AcknowledgeMode acknowledgeMode = this.acknowledgeMode;
        // A null mode hashes to 0, so an event without a mode still gets a valid hash.
        return (acknowledgeMode == null) ? 0 : acknowledgeMode.hashCode();
    }

    @Override
    public boolean equals(final Object o) {
        // Compares modes with ==, so two events are equal only when they hold the same
        // AcknowledgeMode reference or both hold null.
        return this == o || (o instanceof PromotionShownEvent && this.acknowledgeMode == ((PromotionShownEvent)o).acknowledgeMode);
    }
}
