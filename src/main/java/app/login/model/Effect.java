package app.login.model;

/**
 * A marker interface with no methods: the one-off results of the automatic login that the screen acts on once.
 */
public interface Effect {
}
