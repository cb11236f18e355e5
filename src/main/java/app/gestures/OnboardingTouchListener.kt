package app.gestures

/**
 * Told when the user flings past the last onboarding page.
 */
fun interface OnboardingTouchListener {
    fun onSplashTouch()
}
