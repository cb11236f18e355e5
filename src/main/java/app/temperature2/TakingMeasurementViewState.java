/*
 * Data-free singleton measurement view state, reached through INSTANCE. Every instance compares
 * equal, the hash is one fixed constant, and toString gives the class name.
 */
package app.temperature2;

public final class TakingMeasurementViewState implements MeasurementViewState {
	public static final TakingMeasurementViewState INSTANCE = new TakingMeasurementViewState();
	/**
	 * The private constructor keeps INSTANCE as the sole instance.
	 */
	private TakingMeasurementViewState() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TakingMeasurementViewState)) {
			return false;
		}
		TakingMeasurementViewState other = (TakingMeasurementViewState) obj;
		return true;
	}

	@Override
	public int hashCode() {
		return -1716017971;
	}

	@Override
	public String toString() {
		return "TakingMeasurementViewState";
	}
}
