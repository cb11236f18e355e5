/*
 * Stateless ZoneIntent singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class ZoneRequestStop implements ZoneIntent {
  public static final ZoneRequestStop INSTANCE = new ZoneRequestStop();
  private ZoneRequestStop() {
  }
}
