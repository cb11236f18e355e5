package app.onboarding2

/**
 * The app-wide holder that the onboarding pager is given (a single in the onboarding Koin
 * module); the pages get their arguments as OnboardingArgs in their bundles.
 */
class OnboardingArgsFactory
