/*
 * Stateless MapEvent singleton. equals holds for any CameraSteadyIdleEvent and fails for null or
 * other types, and hashCode returns a fixed constant, so all instances compare and hash alike;
 * toString gives the name.
 */
package app.zones3;

public final class CameraSteadyIdleEvent implements MapEvent {
  public static final CameraSteadyIdleEvent INSTANCE = new CameraSteadyIdleEvent();
  private CameraSteadyIdleEvent() {
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof CameraSteadyIdleEvent)) {
        return false;
    }
    CameraSteadyIdleEvent cameraSteadyIdleEvent = (CameraSteadyIdleEvent) obj;
    return true;
  }
  @Override
  public int hashCode() {
    return -295127398;
  }

  @Override
  public final String toString() {
    return "CameraSteadyIdleEvent";
  }
}
