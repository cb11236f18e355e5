/*
 * Stateless MapSignal singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class MapSignalDefault implements MapSignal {
  public static final MapSignalDefault INSTANCE = new MapSignalDefault();
  private MapSignalDefault() {
  }
}
