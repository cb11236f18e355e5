package app.login.model;

/**
 * A marker interface with no methods: the what the user or the pages do on the automatic login screen.
 */
public interface AutoLoginIntent {
}
