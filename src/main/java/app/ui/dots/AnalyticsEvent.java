package app.ui.dots;

/**
 * A marker interface with no methods: the events that the onboarding pages send to OnboardingViewModel.
 */
public interface AnalyticsEvent {
}
