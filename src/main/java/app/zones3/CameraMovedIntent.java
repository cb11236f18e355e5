/*
 * Stateless MapIntent singleton. equals is true for any CameraMovedIntent and false for null or
 * other types, and hashCode returns one constant, so all instances compare and hash the same.
 */
package app.zones3;

public final class CameraMovedIntent implements MapIntent {
  public static final CameraMovedIntent INSTANCE = new CameraMovedIntent();

  private CameraMovedIntent() {
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof CameraMovedIntent)) {
        return false;
    }
    CameraMovedIntent cameraMovedIntent = (CameraMovedIntent) obj;
    return true;
  }
  @Override
  public int hashCode() {
    return -144801159;
  }

  @Override
  public final String toString() {
    return "CameraMovedIntent";
  }
}
