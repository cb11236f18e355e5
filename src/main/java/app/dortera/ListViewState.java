/*
 * Marker type; EmptyListViewState implements it here.
 */
package app.dortera;

public interface ListViewState {
}
