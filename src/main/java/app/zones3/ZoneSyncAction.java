/*
 * Stateless ZoneSyncEvent singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class ZoneSyncAction implements ZoneSyncEvent {
  public static final ZoneSyncAction INSTANCE = new ZoneSyncAction();
  private ZoneSyncAction() {
  }
}
