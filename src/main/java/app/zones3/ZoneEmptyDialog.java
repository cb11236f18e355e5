/*
 * Stateless ZoneDialogState singleton; the private constructor leaves INSTANCE as the only
 * instance.
 */
package app.zones3;

public final class ZoneEmptyDialog implements ZoneDialogState {
  public static final ZoneEmptyDialog INSTANCE = new ZoneEmptyDialog();
  private ZoneEmptyDialog() {
  }
}
