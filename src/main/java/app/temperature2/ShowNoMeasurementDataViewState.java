/*
 * Data-free singleton measurement view state, reached through INSTANCE. Any two instances compare
 * equal and hash to one fixed constant, and toString returns the class name.
 */
package app.temperature2;

public final class ShowNoMeasurementDataViewState implements MeasurementViewState {
	public static final ShowNoMeasurementDataViewState INSTANCE = new ShowNoMeasurementDataViewState();
	/**
	 * The private constructor means INSTANCE is the only instance this class produces.
	 */
	private ShowNoMeasurementDataViewState() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ShowNoMeasurementDataViewState)) {
			return false;
		}
		ShowNoMeasurementDataViewState other = (ShowNoMeasurementDataViewState) obj;
		return true;
	}

	@Override
	public int hashCode() {
		return -1149264931;
	}

	@Override
	public String toString() {
		return "ShowNoMeasurementDataViewState";
	}
}
