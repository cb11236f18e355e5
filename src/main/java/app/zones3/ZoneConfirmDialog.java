/*
 * Stateless ZoneDialogState singleton; the private constructor leaves INSTANCE as the only
 * instance.
 */
package app.zones3;

public final class ZoneConfirmDialog implements ZoneDialogState {
  public static final ZoneConfirmDialog INSTANCE = new ZoneConfirmDialog();
  private ZoneConfirmDialog() {
  }
}
