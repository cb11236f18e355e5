/*
 * Stateless SummaryDataContract singleton; ZoneViewModel passes INSTANCE to its base constructor.
 */
package app.navigation.args;

public final class ZoneDismissAction implements SummaryDataContract {
  public static final ZoneDismissAction INSTANCE = new ZoneDismissAction();
  private ZoneDismissAction() {
  }
}
