package onboarding

/** The feature onboarding's store as the main map injects it (not read yet). */
class FeatureOnboardingRepository
