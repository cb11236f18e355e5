/*
 * Stateless ZoneDialogState singleton; the private constructor leaves INSTANCE as the only
 * instance.
 */
package app.zones3;

public final class ZoneWarningDialog implements ZoneDialogState {
  public static final ZoneWarningDialog INSTANCE = new ZoneWarningDialog();
  private ZoneWarningDialog() {
  }
}
