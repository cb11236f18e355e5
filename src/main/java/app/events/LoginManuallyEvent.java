/*
 * Singleton splash event with name "login" and label "manually".
 */
package app.events;

public final class LoginManuallyEvent extends SplashEvent {
    public static final LoginManuallyEvent INSTANCE = new LoginManuallyEvent();

    private LoginManuallyEvent() {
        super("login", "manually");
    }
}
