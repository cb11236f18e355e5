/*
 * Stateless ProgressBarEvent singleton; the private constructor leaves INSTANCE as the only
 * instance.
 */
package app.zones3;

public final class BackUpsellNavigation implements ProgressBarEvent {
  public static final BackUpsellNavigation INSTANCE = new BackUpsellNavigation();
  private BackUpsellNavigation() {
  }
}
