/*
 * Holds one constant, choosing LOGIN as the default LoginAction.
 */
package app.analytics;

import pl.fenlalia.gjd.analytics.events.LoginAction;

public abstract class LoginConstants {
    public static final LoginAction DEFAULT_LOGIN_ACTION = LoginAction.LOGIN;
}
