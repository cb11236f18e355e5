/*
 * Stateless ZoneDialogState singleton; the private constructor leaves INSTANCE as the only
 * instance.
 */
package app.zones3;

public final class ZoneErrorDialog implements ZoneDialogState {
  public static final ZoneErrorDialog INSTANCE = new ZoneErrorDialog();
  private ZoneErrorDialog() {
  }
}
