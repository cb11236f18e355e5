/*
 * Stateless MapCommand singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class MapRouteCommand implements MapCommand {
  public static final MapRouteCommand INSTANCE = new MapRouteCommand();
  private MapRouteCommand() {
  }
}
