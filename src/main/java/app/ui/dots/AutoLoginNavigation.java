package app.ui.dots;

/**
 * A marker interface with no methods: the slide moves that OnboardingViewModel posts to the pager.
 */
public interface AutoLoginNavigation {
}
