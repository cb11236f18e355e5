/*
 * Stateless MapEvent singleton. equals returns true for any FinishZoneProcessEvent and false for
 * null or any other type, and hashCode is one fixed constant, so every instance compares and
 * hashes alike; toString returns the plain name.
 */
package app.zones3;

public final class FinishZoneProcessEvent implements MapEvent {
  public static final FinishZoneProcessEvent INSTANCE = new FinishZoneProcessEvent();
  private FinishZoneProcessEvent() {
  }


  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof FinishZoneProcessEvent)) {
        return false;
    }
    FinishZoneProcessEvent finishZoneProcessEvent = (FinishZoneProcessEvent) obj;
    return true;
  }
  @Override
  public int hashCode() {
    return 1591283199;
  }

  @Override
  public final String toString() {
    return "FinishZoneProcessEvent";
  }
}
