package app.login.model;

/**
 * A marker interface with no methods: the view states of the one-time code screen.
 */
public interface OtpViewState {
}
