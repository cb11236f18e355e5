/*
 * Stateless ZoneSyncState singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class ZoneSyncIdle implements ZoneSyncState {
  public static final ZoneSyncIdle INSTANCE = new ZoneSyncIdle();
  private ZoneSyncIdle() {
  }
}
