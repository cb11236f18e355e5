/*
 * Stateless ZoneDialogState singleton; the private constructor leaves INSTANCE as the only
 * instance.
 */
package app.zones3;

public final class ZoneInfoDialog implements ZoneDialogState {
  public static final ZoneInfoDialog INSTANCE = new ZoneInfoDialog();
  private ZoneInfoDialog() {
  }
}
