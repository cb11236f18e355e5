/*
 * Non-instantiable holder that exposes one shared instance through INSTANCE, with no state.
 */
package app.temperature2;

public final class SharedInstance {

	public static final SharedInstance INSTANCE = new SharedInstance();

	private SharedInstance() {
		super();
	}
}
