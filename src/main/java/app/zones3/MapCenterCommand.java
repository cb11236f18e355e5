/*
 * Stateless MapCommand singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class MapCenterCommand implements MapCommand {
  public static final MapCenterCommand INSTANCE = new MapCenterCommand();
  private MapCenterCommand() {
  }
}
