/*
 * Marker type; ShowProgressBarEvent and HideProgressBarEvent implement it here.
 */
package app.dortera;

public interface ProgressBarEvent {
}
