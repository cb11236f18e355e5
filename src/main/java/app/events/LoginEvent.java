/*
 * Singleton splash event with name "login" and no label.
 */
package app.events;

public final class LoginEvent extends SplashEvent {
    public static final LoginEvent INSTANCE = new LoginEvent();

    private LoginEvent() {
        super("login", null);
    }
}
