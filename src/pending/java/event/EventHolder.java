package event;

/**
 * Holds a {@code ClientEvent} instance.
 */
public final class EventHolder {
  /**
   * Starts as null until a caller assigns it.
   */
  public ClientEvent event = null;
}
