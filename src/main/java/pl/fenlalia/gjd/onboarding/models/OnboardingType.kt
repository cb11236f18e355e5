/*
 * Names the two onboarding kinds, SLIDER and ANIMATED.
 */
package pl.fenlalia.gjd.onboarding.models

enum class OnboardingType {
    SLIDER, ANIMATED
}
