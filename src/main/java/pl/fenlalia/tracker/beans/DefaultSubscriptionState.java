/*
 * Stateless LiveTrackingAction whose constructor is private, so the static initialiser creates its
 * only instance and exposes it as INSTANCE.
 */
package pl.fenlalia.tracker.beans;

public final class DefaultSubscriptionState extends LiveTrackingAction {

	public static final DefaultSubscriptionState INSTANCE;

	private DefaultSubscriptionState() {
		super();
	}

	static {
		DefaultSubscriptionState instance = new DefaultSubscriptionState();
		INSTANCE = instance;
	}
}
