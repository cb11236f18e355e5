package app.login.model;

/**
 * A marker interface with no methods: the view states of the automatic login screen.
 */
public interface AutoLoginViewState {
}
