/*
 * Data-free singleton measurement event, reached through INSTANCE. Every instance compares equal,
 * the hash is a fixed constant, and toString returns the class name.
 */
package app.temperature2;

public final class MeasurementExceptionEvent implements MeasurementEvent {
	public static final MeasurementExceptionEvent INSTANCE = new MeasurementExceptionEvent();

	/**
	 * The private constructor keeps INSTANCE the only instance made.
	 */
	private MeasurementExceptionEvent() {

	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MeasurementExceptionEvent)) {
			return false;
		}
		MeasurementExceptionEvent other = (MeasurementExceptionEvent) obj;
		return true;
	}

	@Override
	public int hashCode() {
		return 925654364;
	}

	@Override
	public String toString() {
		return "MeasurementExceptionEvent";
	}
}
