/*
 * Stateless singleton body temperature event. It is compared by identity through INSTANCE.
 */
package app.temperature2;

public final class CancelEvent implements BodyTemperatureEvent {
	public static final CancelEvent INSTANCE = new CancelEvent();
	private CancelEvent() {
		super();
	}
}
