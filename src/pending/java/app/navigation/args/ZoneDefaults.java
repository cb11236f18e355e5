/*
 * Non-instantiable holder of one shared SharedArgsCompanion, built from a null argument and kept
 * in defaultState.
 */
package app.navigation.args;

public final class ZoneDefaults {
  public static final SharedArgsCompanion defaultState = new SharedArgsCompanion(null);

  private ZoneDefaults() {
  }

}
