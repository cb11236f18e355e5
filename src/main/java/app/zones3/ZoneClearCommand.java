/*
 * Stateless ZoneCommand singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class ZoneClearCommand implements ZoneCommand {
  public static final ZoneClearCommand INSTANCE = new ZoneClearCommand();
  private ZoneClearCommand() {
  }
}
