/*
 * Stateless MapViewState singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class MapViewStateIdle implements MapViewState {
  public static final MapViewStateIdle INSTANCE = new MapViewStateIdle();
  private MapViewStateIdle() {
  }
}
