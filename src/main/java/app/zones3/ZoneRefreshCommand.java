/*
 * Stateless ZoneCommand singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class ZoneRefreshCommand implements ZoneCommand {
  public static final ZoneRefreshCommand INSTANCE = new ZoneRefreshCommand();
  private ZoneRefreshCommand() {
  }
}
