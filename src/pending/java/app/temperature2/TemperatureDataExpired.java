/*
 * Data-free singleton subtype of SealedParent, built with a null parent argument. All instances
 * compare equal, the hash is a fixed constant, and toString gives the class name.
 */
package app.temperature2;

public final class TemperatureDataExpired extends SealedParent {
	public static final TemperatureDataExpired INSTANCE = new TemperatureDataExpired();
	/**
	 * The private constructor keeps INSTANCE as the only instance.
	 */
	private TemperatureDataExpired() {
		super(null);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TemperatureDataExpired)) {
			return false;
		}
		TemperatureDataExpired other = (TemperatureDataExpired) obj;
		return true;
	}

	@Override
	public int hashCode() {
		return -1000602112;
	}

	@Override
	public String toString() {
		return "TemperatureDataExpired";
	}
}
