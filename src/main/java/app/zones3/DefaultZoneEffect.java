/*
 * Stateless ZoneEffect singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class DefaultZoneEffect implements ZoneEffect {
  public static final DefaultZoneEffect INSTANCE = new DefaultZoneEffect();
  private DefaultZoneEffect() {
  }
}
