/*
 * Splash onboarding event that carries a carousel position, which also becomes part of its label.
 */
package app.events;

public final class ProceedToNextOnBoardingStepEvent extends SplashEvent {
    public final int position;

    public ProceedToNextOnBoardingStepEvent(final int position) {
        // Position 3 gives label "view_carousel_step_3". The position is not range-checked, so -1
        // gives "view_carousel_step_-1".
        super("onboarding", "view_carousel_step_" + position);
        this.position = position;
    }

    @Override
    public String toString() {
        return "ProceedToNextOnBoardingStepEvent(position=" + this.position + ")";
    }

    @Override
    public int hashCode() {
        // Hash is the position itself, which agrees with equals because equals compares only
        // position.
        return this.position;
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof ProceedToNextOnBoardingStepEvent && this.position == ((ProceedToNextOnBoardingStepEvent)o).position);
    }
}
