/*
 * Stateless ZoneCommand singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class ZoneSelectCommand implements ZoneCommand {
  public static final ZoneSelectCommand INSTANCE = new ZoneSelectCommand();
  private ZoneSelectCommand() {
  }

}
