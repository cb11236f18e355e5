/*
 * Stateless singleton body temperature event. It is compared by identity through INSTANCE.
 */
package app.temperature2;

public final class RetryEvent implements BodyTemperatureEvent {
	public static final RetryEvent INSTANCE = new RetryEvent();
	private RetryEvent() {
		super();
	}
}
