/*
 * Wraps OnboardingControllerData so it can be sent as a DotsBottomLayoutAction.
 */
package app.ui.dots

data class OnboardingControllerDataIntent(
    val onboardingControllerData: OnboardingControllerData
) : DotsBottomLayoutAction
