/*
 * Stateless ZoneCommand singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class ZoneRouteCommand implements ZoneCommand {
  public static final ZoneRouteCommand INSTANCE = new ZoneRouteCommand();
  private ZoneRouteCommand() {
  }

}
