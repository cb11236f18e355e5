/*
 * Stateless marker singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.navigation.args;

public final class ReadyZoneState {
  public static final ReadyZoneState INSTANCE = new ReadyZoneState();
  private ReadyZoneState() {
  }
}
