/*
 * Stateless ZoneAction singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class ZoneCreateAction implements ZoneAction {
  public static final ZoneCreateAction INSTANCE = new ZoneCreateAction();
  private ZoneCreateAction() {
  }
}
