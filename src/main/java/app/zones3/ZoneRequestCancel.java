/*
 * Stateless ZoneIntent singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class ZoneRequestCancel implements ZoneIntent {
  public static final ZoneRequestCancel INSTANCE = new ZoneRequestCancel();
  private ZoneRequestCancel() {
  }
}
