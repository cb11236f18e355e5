/*
 * Data-free singleton measurement view state. Any two instances compare equal and share one fixed
 * hash, and toString returns the class name.
 */
package app.temperature2;

public final class InitViewState implements MeasurementViewState {
	/**
	 * The private constructor leaves INSTANCE as the only instance created.
	 */
	public static final InitViewState INSTANCE = new InitViewState();
	private InitViewState() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof InitViewState)) {
			return false;
		}
		InitViewState other = (InitViewState) obj;
		return true;
	}

	@Override
	public int hashCode() {
		return 1546142339;
	}

	@Override
	public String toString() {
		return "InitViewState";
	}
}
