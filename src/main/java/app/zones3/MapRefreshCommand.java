/*
 * Stateless MapCommand singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class MapRefreshCommand implements MapCommand {
  public static final MapRefreshCommand INSTANCE = new MapRefreshCommand();
  private MapRefreshCommand() {
  }
}
