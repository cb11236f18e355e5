/*
 * Stateless ZoneAction singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class ZoneDeleteAction implements ZoneAction {
  public static final ZoneDeleteAction INSTANCE = new ZoneDeleteAction();

  private ZoneDeleteAction() {
  }
}
