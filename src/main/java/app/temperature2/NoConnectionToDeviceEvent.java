/*
 * Data-free singleton measurement event, reached through INSTANCE. Any two instances compare
 * equal, the hash code is one fixed constant, and toString returns the class name.
 */
package app.temperature2;

public final class NoConnectionToDeviceEvent implements MeasurementEvent {
	public static final NoConnectionToDeviceEvent INSTANCE = new NoConnectionToDeviceEvent();

	/**
	 * The private constructor keeps INSTANCE as the sole instance.
	 */
	private NoConnectionToDeviceEvent() {

	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NoConnectionToDeviceEvent)) {
			return false;
		}
		NoConnectionToDeviceEvent other = (NoConnectionToDeviceEvent) obj;
		return true;
	}

	@Override
	public int hashCode() {
		return -1608923617;
	}

	@Override
	public String toString() {
		return "NoConnectionToDeviceEvent";
	}
}
