/*
 * Stateless SummaryTwoValueContract singleton; ZoneDetailViewModel hands INSTANCE to its base
 * constructor.
 */
package app.navigation.args;

public final class ZoneLoadAction implements SummaryTwoValueContract {
  public static final ZoneLoadAction INSTANCE = new ZoneLoadAction();
  private ZoneLoadAction() {
  }
}
