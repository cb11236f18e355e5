/*
 * Loading this class runs the static block, which builds one ZoneRegistry from a null argument.
 */
package app.healthcard.nav;

public final class ZoneBootstrap {
  static {
    new ZoneRegistry(null);
  }
}
