/*
 * Stateless MapCommand singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class MapClearCommand implements MapCommand {
  public static final MapClearCommand INSTANCE = new MapClearCommand();
  private MapClearCommand() {
  }
}
