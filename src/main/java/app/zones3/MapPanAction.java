/*
 * Stateless MapViewAction singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class MapPanAction implements MapViewAction {
  public static final MapPanAction INSTANCE = new MapPanAction();
  private MapPanAction() {
  }
}
