/*
 * Stateless MapAction singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.zones3;

public final class ResetMapAction implements MapAction {
  public static final ResetMapAction INSTANCE = new ResetMapAction();
  private ResetMapAction() {
  }
}
