/*
 * Stateless LiveTrackingAction singleton: the constructor is private and the static initialiser
 * builds the one instance held in INSTANCE.
 */
package pl.fenlalia.tracker.beans;

public final class NoneSubscriptionState extends LiveTrackingAction {

	public static final NoneSubscriptionState INSTANCE;

	private NoneSubscriptionState() {
		super();
	}

	static {
		NoneSubscriptionState instance = new NoneSubscriptionState();
		INSTANCE = instance;
	}
}
