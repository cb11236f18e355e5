/*
 * Stateless ProgressBarEvent singleton; the private constructor leaves INSTANCE as the only
 * instance.
 */
package app.zones3;

public final class DismissUpsellNavigation implements ProgressBarEvent {
  public static final DismissUpsellNavigation INSTANCE = new DismissUpsellNavigation();
  private DismissUpsellNavigation() {
  }
}
