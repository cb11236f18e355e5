package app.dortera;

/**
 * Whether the events page shows its progress bar.
 */
public interface LoadingState {
}
