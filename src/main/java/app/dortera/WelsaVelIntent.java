package app.dortera;

/**
 * A change the parent makes on the Stop Hate settings page.
 */
public interface WelsaVelIntent {
}
