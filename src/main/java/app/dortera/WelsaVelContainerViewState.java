package app.dortera;

/**
 * What the Stop Hate screen shows: loading, or the protection switched on or off.
 */
public interface WelsaVelContainerViewState {
}
