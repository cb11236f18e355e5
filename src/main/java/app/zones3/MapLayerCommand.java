/*
 * Stateless MapCommand singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class MapLayerCommand implements MapCommand {
  public static final MapLayerCommand INSTANCE = new MapLayerCommand();
  private MapLayerCommand() {
  }
}
