/*
 * Holds a visibility flag and an adapter-clearing flag, defaulting to visible and not clearing.
 */
package app.ui.dots

data class OnboardingControllerData (
    val isVisible: Boolean = true,
    val clearAdapter: Boolean = false
)
