/*
 * Declares an empty singleton object that has no members.
 */
package app.onboarding2

object OnboardingDefaults
