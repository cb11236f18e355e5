/*
 * Stateless ZoneIntent singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class ZoneRequestStart implements ZoneIntent {
  public static final ZoneRequestStart INSTANCE = new ZoneRequestStart();
  private ZoneRequestStart() {
  }
}
