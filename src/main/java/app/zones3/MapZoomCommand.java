/*
 * Stateless MapCommand singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class MapZoomCommand implements MapCommand {
  public static final MapZoomCommand INSTANCE = new MapZoomCommand();
  private MapZoomCommand() {
  }
}
