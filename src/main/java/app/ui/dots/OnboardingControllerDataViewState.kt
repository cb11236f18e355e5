/*
 * Wraps OnboardingControllerData so it can be passed where a ChildGetCallback is expected.
 */
package app.ui.dots

data class OnboardingControllerDataViewState(
    val onboardingControllerData: OnboardingControllerData
) : ChildGetCallback
