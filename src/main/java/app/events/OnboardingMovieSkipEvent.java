/*
 * Singleton dialog event with name "onboarding_movie" and label "skip".
 */
package app.events;

public final class OnboardingMovieSkipEvent extends DialogEvent {
    public static final OnboardingMovieSkipEvent INSTANCE = new OnboardingMovieSkipEvent();

    private OnboardingMovieSkipEvent() {
        super("onboarding_movie", "skip");
    }
}
