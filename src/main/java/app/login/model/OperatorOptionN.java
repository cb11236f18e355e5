/*
 * Fieldless OTP view state, reachable only through INSTANCE because the constructor is private.
 */
package app.login.model;

public final class OperatorOptionN implements OtpViewState {
    public static final OperatorOptionN INSTANCE = new OperatorOptionN();

    private OperatorOptionN() {
    }
}
