/*
 * Stateless ZoneCommand singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class ZoneCenterCommand implements ZoneCommand {
  public static final ZoneCenterCommand INSTANCE = new ZoneCenterCommand();
  private ZoneCenterCommand() {
  }

}
