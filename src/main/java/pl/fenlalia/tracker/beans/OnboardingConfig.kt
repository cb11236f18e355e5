package pl.fenlalia.tracker.beans

/** Remote-config texts of an "add" onboarding screen: its title, its body (HTML) and its button. */
data class OnboardingConfig(
    val title: String?,
    val text: String?,
    val buttonText: String?
)
