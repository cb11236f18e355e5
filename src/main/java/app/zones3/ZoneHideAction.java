/*
 * Stateless ZoneActionType singleton; the private constructor leaves INSTANCE as the only
 * instance.
 */
package app.zones3;

public final class ZoneHideAction implements ZoneActionType {
  public static final ZoneHideAction INSTANCE = new ZoneHideAction();
  private ZoneHideAction() {
  }
}
