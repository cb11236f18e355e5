/*
 * Stateless MapViewAction singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class MapTiltAction implements MapViewAction {
  public static final MapTiltAction INSTANCE = new MapTiltAction();
  private MapTiltAction() {
  }
}
