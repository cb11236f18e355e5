/*
 * Splash onboarding event that carries the index of the skipped carousel item, which is built into
 * its label.
 */
package app.events;

public final class SkipOnBoardingStepEvent extends SplashEvent {
    public final int skippedItem;

    public SkipOnBoardingStepEvent(final int skippedItem) {
        // Item 2 gives "click_carousel_step_2_skip". The index is not range-checked.
        super("onboarding", "click_carousel_step_" + skippedItem + "_skip");
        this.skippedItem = skippedItem;
    }

    @Override
    public String toString() {
        return "SkipOnBoardingStepEvent(skippedItem=" + this.skippedItem + ")";
    }

    @Override
    public int hashCode() {
        // Hash is the skipped index, which agrees with equals because equals compares only
        // skippedItem.
        return this.skippedItem;
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof SkipOnBoardingStepEvent && this.skippedItem == ((SkipOnBoardingStepEvent)o).skippedItem);
    }
}
