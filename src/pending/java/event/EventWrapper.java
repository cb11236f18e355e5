package event;

public final class EventWrapper {

  public static final int DEFAULT_FLAGS = 0;

  static {
    // Creates an instance from an empty holder; the result is not kept
    EventHolder holder = new EventHolder();
    // This wrapper is built from the holder's initial null event, so event may be null.
    new EventWrapper(holder.event);
  }

  public EventWrapper(ClientEvent event) {
    this.event = event;
  }

  /**
   * Assigned once in the constructor; may be null.
   */
  public final ClientEvent event;

}
