/*
 * Singleton measurement result that carries no value. Equality holds for any instance of the
 * class, and the hash is fixed.
 */
package app.temperature2;

public final class NoResult implements MeasurementResult {
	public static final NoResult INSTANCE = new NoResult();

	/**
	 * Only INSTANCE is constructed, since the constructor is private.
	 */
	private NoResult() {

	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NoResult)) {
			return false;
		}
		NoResult other = (NoResult) obj;
		return true;
	}

	@Override
	public int hashCode() {
		return 1402020518;
	}

	@Override
	public String toString() {
		return "NoResult";
	}
}
