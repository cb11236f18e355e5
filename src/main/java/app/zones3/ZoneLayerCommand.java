/*
 * Stateless ZoneCommand singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class ZoneLayerCommand implements ZoneCommand {
  public static final ZoneLayerCommand INSTANCE = new ZoneLayerCommand();
  private ZoneLayerCommand() {
  }

}
