/*
 * Stateless MapEvent singleton. equals is true for any CameraMovedEvent and false for null or
 * other types, and hashCode is a fixed constant, so every instance compares and hashes alike.
 */
package app.zones3;

public final class CameraMovedEvent implements MapEvent {
  public static final CameraMovedEvent INSTANCE = new CameraMovedEvent();
  private CameraMovedEvent() {
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof CameraMovedEvent)) {
        return false;
    }
    CameraMovedEvent cameraMovedEvent = (CameraMovedEvent) obj;
    return true;
  }
  @Override
  public int hashCode() {
    return 1504215169;
  }

  @Override
  public String toString() {
    return "CameraMovedEvent";
  }
}
