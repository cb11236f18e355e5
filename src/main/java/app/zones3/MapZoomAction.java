/*
 * Stateless MapViewAction singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class MapZoomAction implements MapViewAction {
  public static final MapZoomAction INSTANCE = new MapZoomAction();
  private MapZoomAction() {
  }
}
