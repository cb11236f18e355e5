package app.analytics

/**
 * The onboarding pages' analytics tracker (one app-wide instance, `singleOf(::OnboardingTracker)`); the pages resolve
 * it before they track a step through `AnalyticsTracker`.
 */
class OnboardingTracker
