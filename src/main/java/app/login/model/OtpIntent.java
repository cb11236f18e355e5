package app.login.model;

/**
 * A marker interface with no methods: the what the user does on the one-time code screen.
 */
public interface OtpIntent {
}
