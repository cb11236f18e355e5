package app.core;

/**
 * Marker interface with no members; implementers take on no obligations.
 */
public interface Restorable {
}
