/*
 * Marker interface with no methods; only its type identity carries meaning.
 */
package app.core;

public interface EmptyMarker {
}
