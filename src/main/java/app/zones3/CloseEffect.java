/*
 * Stateless DismissEffect singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class CloseEffect implements DismissEffect {
  public static final CloseEffect INSTANCE = new CloseEffect();
  private CloseEffect() {
  }
}
