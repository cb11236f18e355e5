/*
 * Stateless ZoneAction singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class ZoneEditAction implements ZoneAction {
  public static final ZoneEditAction INSTANCE = new ZoneEditAction();
  private ZoneEditAction() {
  }
}
