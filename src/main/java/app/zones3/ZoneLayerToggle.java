/*
 * Stateless ZoneLayer singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class ZoneLayerToggle implements ZoneLayer {
  public static final ZoneLayerToggle INSTANCE = new ZoneLayerToggle();
  private ZoneLayerToggle() {
  }
}
