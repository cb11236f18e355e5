package app.core;

/**
 * Marker interface with no members; implementing it requires no methods.
 */
public interface Identifiable {
}
