package app.dortera;

/**
 * A one-off step the events page takes, such as opening a category's events.
 */
public interface WelsaVelEventsAction {
}
