/*
 * Non-instantiable holder exposing one shared TemperatureArgsDefaults built with a null argument.
 */
package app.temperature2;

public final class TemperatureCompanion {
  public static final TemperatureArgsDefaults Companion = new TemperatureArgsDefaults(null);

  private TemperatureCompanion() {
  }
}
