package app.login.model;

/**
 * A marker interface with no methods: the view states of the login with the operator's page.
 */
public interface LoginState {
}
