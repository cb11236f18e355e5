/*
 * Stateless MapCommand singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class MapMarkerCommand implements MapCommand {
  public static final MapMarkerCommand INSTANCE = new MapMarkerCommand();
  private MapMarkerCommand() {
  }
}
