/*
 * Fieldless OTP view state, reachable only through INSTANCE because the constructor is private.
 */
package app.login.model;

public final class OperatorOptionL implements OtpViewState {
    public static final OperatorOptionL INSTANCE = new OperatorOptionL();

    private OperatorOptionL() {
    }
}
