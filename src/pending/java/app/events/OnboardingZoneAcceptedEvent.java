/*
 * Singleton dialog event built with the three-argument constructor from "onboarding_zone",
 * "accepted" and null.
 */
package app.events;

public final class OnboardingZoneAcceptedEvent extends DialogEvent {
    public static final OnboardingZoneAcceptedEvent INSTANCE = new OnboardingZoneAcceptedEvent();

    private OnboardingZoneAcceptedEvent() {
        super("onboarding_zone", "accepted", null);
    }
}
