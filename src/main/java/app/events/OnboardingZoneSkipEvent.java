/*
 * Singleton dialog event with name "onboarding_zone" and label "skip".
 */
package app.events;

public final class OnboardingZoneSkipEvent extends DialogEvent {
    public static final OnboardingZoneSkipEvent INSTANCE = new OnboardingZoneSkipEvent();

    private OnboardingZoneSkipEvent() {
        super("onboarding_zone", "skip");
    }
}
