package app.listeners;

/**
 * Declares no members. Only the type itself carries meaning.
 */
public interface MarkerInterface {
}
