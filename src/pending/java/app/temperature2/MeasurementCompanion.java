/*
 * Non-instantiable holder exposing one shared HealthCardArgsDefaults built with a null argument.
 */
package app.temperature2;

public final class MeasurementCompanion {
	public static final HealthCardArgsDefaults Companion = new HealthCardArgsDefaults(null);

	private MeasurementCompanion() {
	}
}
