package app.login.model;

/**
 * A marker interface with no methods: the states of the on-screen keyboard and the operator options shown with it.
 */
public interface KeyboardViewState {
}
