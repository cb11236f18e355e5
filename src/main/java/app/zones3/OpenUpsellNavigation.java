/*
 * Stateless ProgressBarEvent singleton; the private constructor leaves INSTANCE as the only
 * instance.
 */
package app.zones3;

public final class OpenUpsellNavigation implements ProgressBarEvent {
  public static final OpenUpsellNavigation INSTANCE = new OpenUpsellNavigation();
  private OpenUpsellNavigation() {
  }
}
