/*
 * Stateless singleton details view state. It is compared by identity through INSTANCE.
 */
package app.temperature2;

public final class IdleViewState implements DetailsViewState {
	public static final IdleViewState INSTANCE = new IdleViewState();
	private IdleViewState() {
		super();
	}
}
