/*
 * Stateless ProgressBarEvent singleton; the private constructor leaves INSTANCE as the only
 * instance.
 */
package app.zones3;

public final class CloseUpsellNavigation implements ProgressBarEvent {
  public static final CloseUpsellNavigation INSTANCE = new CloseUpsellNavigation();
  private CloseUpsellNavigation() {
  }
}
