/*
 * Stateless ZoneActionType singleton; the private constructor leaves INSTANCE as the only
 * instance.
 */
package app.zones3;

public final class ZoneShowAction implements ZoneActionType {
  public static final ZoneShowAction INSTANCE = new ZoneShowAction();
  private ZoneShowAction() {
  }
}
