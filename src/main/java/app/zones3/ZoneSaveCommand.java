/*
 * Stateless ZoneCommand singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class ZoneSaveCommand implements ZoneCommand {
  public static final ZoneSaveCommand INSTANCE = new ZoneSaveCommand();
  private ZoneSaveCommand() {
  }
}
