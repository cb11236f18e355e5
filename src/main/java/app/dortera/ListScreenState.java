/*
 * Marker type; EmptyListScreenState implements it here.
 */
package app.dortera;

public interface ListScreenState {
}
