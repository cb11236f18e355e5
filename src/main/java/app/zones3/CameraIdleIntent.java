/*
 * Stateless MapIntent singleton. equals accepts any CameraIdleIntent and rejects null, and
 * hashCode returns a fixed constant, so every instance matches and hashes alike; toString returns
 * the plain name.
 */
package app.zones3;

public final class CameraIdleIntent implements MapIntent {
  public static final CameraIdleIntent INSTANCE = new CameraIdleIntent();

  private CameraIdleIntent() {
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof CameraIdleIntent)) {
        return false;
    }
    CameraIdleIntent cameraIdleIntent = (CameraIdleIntent) obj;
    return true;
  }
  @Override
  public int hashCode() {
    return -1936888058;
  }

  @Override
  public final String toString() {
    return "CameraIdleIntent";
  }
}
