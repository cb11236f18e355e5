package app.dortera;

/**
 * What the applications list shows: loading, or the loaded applications.
 */
public interface AppsViewState {
}
