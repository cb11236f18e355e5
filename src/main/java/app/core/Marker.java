package app.core;

/**
 * Receives the position of a view that has become selected.
 */
public interface Marker {
    void onViewSelected(int position);
}
