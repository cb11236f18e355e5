/*
 * Stateless singleton body temperature event. It is compared by identity through INSTANCE.
 */
package app.temperature2;

public final class DismissEvent implements BodyTemperatureEvent {
	public static final DismissEvent INSTANCE = new DismissEvent();
	private DismissEvent() {
		super();
	}
}
