package app.ui.dots;

/**
 * A marker interface with no methods: the view states of OnboardingControllerViewModel.
 */
public interface ChildGetCallback {
}
