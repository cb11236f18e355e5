/*
 * Singleton dialog event with name "onboarding_movie" and label "accepted".
 */
package app.events;

public final class OnboardingMovieAcceptedEvent extends DialogEvent {
    public static final OnboardingMovieAcceptedEvent INSTANCE = new OnboardingMovieAcceptedEvent();

    private OnboardingMovieAcceptedEvent() {
        super("onboarding_movie", "accepted");
    }
}
