/*
 * Stateless UpsellEvent singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class NoUpsellEvent implements UpsellEvent {
  public static final NoUpsellEvent INSTANCE = new NoUpsellEvent();
  private NoUpsellEvent() {
  }
}
